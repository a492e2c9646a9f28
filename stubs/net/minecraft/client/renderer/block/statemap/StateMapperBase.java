// Stand-in for Minecraft's StateMapperBase (net.minecraft.client.renderer.block.statemap.StateMapperBase): maps block states to models.
package net.minecraft.client.renderer.block.statemap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase {
	protected abstract ModelResourceLocation func_178132_a(IBlockState state);

	/** Stand-in only: the model this mapper picks for a state. */
	public ModelResourceLocation getModelLocation(IBlockState state) {
		return func_178132_a(state);
	}
}
