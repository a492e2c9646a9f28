/*
 * Invisible, air-like block laid along a laser beam that hurts whatever touches it. A blockstate
 * property chooses whether players are also set on fire, stored as metadata 1 for fire and 0
 * otherwise. On contact, players take the configured damage plus this instance's extra damage, and
 * fire when the property is set. Other entities that are not items take only the configured
 * damage.
 */
package EVMEVO.LaserMod.block;

import EVMEVO.LaserMod.DamageSourceLaser;
import EVMEVO.LaserMod.config.ModConfig;
import EVMEVO.LaserMod.utils.Utils;

import net.minecraft.block.BlockAir;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockLaserAir extends BlockAir {
	public static final DamageSourceLaser LASER = new DamageSourceLaser("laser");
	public static final PropertyBool isFireDamage = PropertyBool.func_177716_a("fire");

	/**
	 * Added only to player damage and held per block instance, so every position of this block
	 * shares the value given to setExtraDamage.
	 */
	private int ExtraDamage;
	private int FireTime;

	public BlockLaserAir(String id) {
		func_149663_c(id);
		setRegistryName(new ResourceLocation("lasermod", id));
		func_180632_j(func_176223_P().func_177226_a(isFireDamage, false));
		this.ExtraDamage = 0;
		this.FireTime = 0;

	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { isFireDamage });
	}

	public int func_176201_c(IBlockState state) {
		return Utils.getValueOf(state.func_177229_b(isFireDamage));
	}

	/**
	 * Only metadata 1 yields the fire state; every other value reads as no fire.
	 */
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(isFireDamage, meta == 1);
	}

	/**
	 * This method is run when an Entity is on the specific Laser Block
	 * it deals damage based of the config
	 * @param state the IblockState of the Block, here the Blockstate of the Laser Air
	 * @param entityIn the Entity which stands on the Laser Air
	 *
	 */

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {

		if (entityIn instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityIn;
			// Players for whom func_184812_l_ is true take no damage and skip the parent handling.
			if (player.func_184812_l_()) {
				return;
			}
			// With a configured damage of 4 and ExtraDamage 2, the player takes 6.
			entityIn.func_70097_a(LASER, (float) ModConfig.LaserAirDamage + this.ExtraDamage);
			if (state.func_177229_b(isFireDamage))
				((EntityPlayer) entityIn).func_70015_d(this.FireTime);
			super.func_180634_a(worldIn, pos, state, entityIn);
			return;
		}
		// Item entities are left alone; all others get the base damage, without the extra damage
		// or fire.
		if (!(entityIn instanceof EntityItem)) {
			entityIn.func_70097_a(LASER, ModConfig.LaserAirDamage);
			super.func_180634_a(worldIn, pos, state, entityIn);
		}
	}

	public void setExtraDamage(int ExtraDamage) {
		this.ExtraDamage = ExtraDamage;
	}

	public void setFireTime(int FireTime) {
		this.FireTime = FireTime;
	}
}
