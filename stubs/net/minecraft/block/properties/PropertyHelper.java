// Stand-in for Minecraft's PropertyHelper (net.minecraft.block.properties.PropertyHelper): properties are equal when name, value class and allowed values are.
package net.minecraft.block.properties;

/**
 * toString gives only the name, whereas Minecraft's PropertyHelper also lists the value class and
 * allowed values.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass) {
		this.valueClass = valueClass;
		this.name = name;
	}

	@Override
	public String func_177701_a() { return name; }

	@Override
	public Class<T> func_177699_b() { return valueClass; }

	@Override
	public String func_177702_a(T value) { return value.toString(); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PropertyHelper)) return false;
		PropertyHelper<?> p = (PropertyHelper<?>) o;
		return valueClass.equals(p.valueClass) && name.equals(p.name) && func_177700_c().equals(p.func_177700_c());
	}

	@Override
	public int hashCode() { return 31 * (31 * valueClass.hashCode() + name.hashCode()) + func_177700_c().hashCode(); }

	@Override
	public String toString() { return name; }
}
