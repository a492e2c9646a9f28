// Stand-in for Minecraft's SharedMonsterAttributes (net.minecraft.entity.SharedMonsterAttributes): the attributes the mod names.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

/**
 * Unlike Minecraft's, these have no default or range.
 */
public class SharedMonsterAttributes {
	public static final IAttribute ATTACK_DAMAGE = attribute("generic.attackDamage");
	public static final IAttribute ATTACK_SPEED = attribute("generic.attackSpeed");

	private static IAttribute attribute(final String name) {
		return new IAttribute() {
			@Override
			public String getName() { return name; }
		};
	}
}
