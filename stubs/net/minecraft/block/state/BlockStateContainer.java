// Stand-in for Minecraft's BlockStateContainer (net.minecraft.block.state.BlockStateContainer): every combination of the block's property values as one shared state object; the first combination is the base state.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Builds every state eagerly from the properties in the order given, with no check on property
 * names or value counts. Minecraft's container sorts properties by name and rejects a bad name or
 * a property with fewer than two values, so the order of func_177619_a and func_177623_d can
 * differ from the game's.
 */
public class BlockStateContainer {
	private final Block block;
	private final ImmutableList<IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
	private final ImmutableList<IBlockState> validStates;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		this.properties = ImmutableList.copyOf(properties);
		List<IBlockState> all = new ArrayList<IBlockState>();
		build(0, new LinkedHashMap<IProperty<?>, Comparable<?>>(), all);
		this.validStates = ImmutableList.copyOf(all);
	}

	private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values, List<IBlockState> out) {
		if (index == properties.size()) {
			StateImplementation state = new StateImplementation(block, ImmutableMap.copyOf(values), this);
			states.put(state.values, state);
			out.add(state);
			return;
		}
		IProperty<?> property = properties.get(index);
		for (Comparable<?> value : property.func_177700_c()) {
			values.put(property, value);
			build(index + 1, values, out);
		}
		values.remove(property);
	}

	public IBlockState func_177621_b() { return validStates.get(0); }

	public ImmutableList<IBlockState> func_177619_a() { return validStates; }

	public Collection<IProperty<?>> func_177623_d() { return properties; }

	public Block func_177622_c() { return block; }

	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;
		private final BlockStateContainer container;

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, BlockStateContainer container) {
			this.block = block;
			this.values = values;
			this.container = container;
		}

		@Override
		public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> value = values.get(property);
			if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container.properties + " of " + block);
			return property.func_177699_b().cast(value);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container.properties + " of " + block);
			if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
			Map<IProperty<?>, Comparable<?>> wanted = new HashMap<IProperty<?>, Comparable<?>>(values);
			wanted.put(property, value);
			return container.states.get(wanted);
		}

		@Override
		public Block func_177230_c() { return block; }

		@Override
		public Block getBlock() { return func_177230_c(); }

		@Override
		public Material func_185904_a() { return block.func_149688_o(this); }

		@Override
		public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }

		@Override
		public float getBlockHardness(World world, BlockPos pos) { return func_185887_b(world, pos); }

		@Override
		public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing facing) { return block.func_193383_a(world, this, pos, facing); }

		@Override
		public boolean func_185896_q() { return block.func_185481_k(this); }

		@Override
		public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }

		@Override
		public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return block.func_176221_a(this, world, pos); }

		/**
		 * Gives the block's own toString plus the map's form, whereas Minecraft writes the block's
		 * registry name followed by name=value pairs in square brackets.
		 */
		@Override
		public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
	}
}
