// Stand-in for Minecraft's ItemTool (net.minecraft.item.ItemTool): a tool of a material, fast on its effective blocks and on blocks its tool classes harvest.
package net.minecraft.item;

import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class ItemTool extends Item {
	protected float field_77864_a;
	protected float field_77865_bY;
	protected float field_185065_c;
	protected Item.ToolMaterial field_77862_b;
	private final Set<Block> field_150914_c;

	/**
	 * Sets no creative tab, unlike Minecraft, which puts every tool in the tools tab.
	 */
	protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
		this.field_77862_b = material;
		this.field_150914_c = effectiveBlocks;
		this.maxStackSize = 1;
		func_77656_e(material.getMaxUses());
		this.field_77864_a = material.getEfficiency();
		this.field_77865_bY = attackDamage + material.getAttackDamage();
		this.field_185065_c = attackSpeed;
	}

	@Override
	public float getDestroySpeed(ItemStack stack, IBlockState state) {
		for (String type : getToolClasses(stack)) if (state.func_177230_c().isToolEffective(type, state)) return field_77864_a;
		return field_150914_c.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
	}

	public String func_77861_e() { return field_77862_b.toString(); }
}
