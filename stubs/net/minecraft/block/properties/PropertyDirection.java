// Stand-in for Minecraft's PropertyDirection (net.minecraft.block.properties.PropertyDirection): a facing property over all or some of the six directions.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import net.minecraft.util.EnumFacing;

/**
 * Extends PropertyHelper directly, whereas Minecraft's PropertyDirection extends PropertyEnum, so
 * an instanceof PropertyEnum check fails here.
 */
public class PropertyDirection extends PropertyHelper<EnumFacing> {
	private final ImmutableSet<EnumFacing> allowedValues;

	protected PropertyDirection(String name, Collection<EnumFacing> values) {
		super(name, EnumFacing.class);
		this.allowedValues = ImmutableSet.copyOf(values);
	}

	public static PropertyDirection func_177714_a(String name) {
		return new PropertyDirection(name, ImmutableSet.copyOf(EnumFacing.values()));
	}

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		ImmutableSet.Builder<EnumFacing> values = ImmutableSet.builder();
		for (EnumFacing f : EnumFacing.values()) if (filter.apply(f)) values.add(f);
		return new PropertyDirection(name, values.build());
	}

	@Override
	public Collection<EnumFacing> func_177700_c() { return allowedValues; }

	@Override
	public String func_177702_a(EnumFacing value) { return value.func_176742_j(); }
}
