// Stand-in for Minecraft's DamageSource (net.minecraft.util.DamageSource): a named kind of damage.
package net.minecraft.util;

public class DamageSource {
	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public String func_76355_l() { return field_76373_n; }
}
