// Stand-in for Minecraft's BlockAir (net.minecraft.block.BlockAir): a block of air material, without collision box.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
	public BlockAir() {
		super(Material.field_151579_a);
	}
}
