/*
 * Laser projectile on top of the tipped-arrow entity that carries an RGB colour, red (255, 0, 0)
 * from every constructor. The colour is stored in NBT under "Color" on write and read back on
 * load, so it survives saving. After any impact the parent's handling runs and then the bullet
 * removes itself. It also removes itself from the world after a tick that leaves field_70254_i
 * true.
 */
package EVMEVO.LaserMod.entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityLaserBullet extends EntityTippedArrow{
	/**
	 * Index 0 is red, 1 green, 2 blue.
	 */
	private int[] RGB = new int[3];
	public EntityLaserBullet(World worldIn) {
		super(worldIn);
		setRGBColor(255, 0, 0);
	}

	public EntityLaserBullet(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
		setRGBColor(255, 0, 0);
	}

	public EntityLaserBullet(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
		setRGBColor(255, 0, 0);
	}

	@Override
	protected void func_184548_a(EntityLivingBase entity){
		super.func_184548_a(entity);
		// After the parent's hit handling, the value read by func_85035_bI on the struck entity is
		// written back one lower.
		entity.func_85034_r(entity.func_85035_bI() - 1);
	}
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		if (field_70254_i)
			field_70170_p.func_72900_e(this);
	}
	public int[] getRGBColor(){
		return this.RGB;
	}
	public void setRGBColor(int  red, int  green, int  blue){
		RGB[0] = red;
		RGB[1] = green;
		RGB[2] = blue;
	}
	/**
	 * Keeps the caller's array itself, so later edits to that array change this bullet's colour.
	 */
	public void setRGBColor(int[] RGB){
		this.RGB = RGB;
		System.out.println(RGB);
		System.out.println(this.RGB);
	}
	@Override
	public NBTTagCompound func_189511_e(NBTTagCompound nbt){
		nbt.func_74783_a("Color", this.RGB);
		return super.func_189511_e(nbt);
	}
	@Override
	public void func_70020_e(NBTTagCompound nbt){
		// Reads back the same "Color" key that the write method stores.
		this.RGB = nbt.func_74759_k("Color");
		super.func_70020_e(nbt);
	}
	@Override
	protected void func_184549_a(RayTraceResult RTR){
		super.func_184549_a(RTR);
		this.func_70106_y();
	}
}
