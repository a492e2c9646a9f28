// Stand-in for Minecraft's Material (net.minecraft.block.material.Material): the block materials the mod and the stand-in blocks use.
package net.minecraft.block.material;

/**
 * Holds only fixed solid, flammable and liquid flags given to the constructor; Minecraft's
 * Material takes a map colour and has further flags, such as replaceability and push behaviour.
 */
public class Material {
	public static final Material field_151579_a = new Material(false, false, false); // air
	public static final Material field_151578_c = new Material(true, false, false); // ground (dirt)
	public static final Material field_151577_b = new Material(true, false, false); // grass
	public static final Material field_151575_d = new Material(true, true, false); // wood
	public static final Material field_151595_p = new Material(true, false, false); // sand
	public static final Material field_151576_e = new Material(true, false, false); // rock (stone)
	public static final Material field_151573_f = new Material(true, false, false); // iron
	public static final Material field_151586_h = new Material(false, false, true); // water
	public static final Material field_151587_i = new Material(false, false, true); // lava
	public static final Material field_151580_n = new Material(true, true, false); // cloth (wool)
	public static final Material field_151581_o = new Material(false, false, false); // fire
	public static final Material field_151583_m = new Material(true, false, false); // sponge
	public static final Material field_151592_s = new Material(true, false, false); // glass
	public static final Material field_76233_E = new Material(true, false, false); // piston

	private final boolean solid;
	private final boolean canBurn;
	private final boolean liquid;

	public Material(boolean solid, boolean canBurn, boolean liquid) {
		this.solid = solid;
		this.canBurn = canBurn;
		this.liquid = liquid;
	}

	public boolean func_76220_a() { return solid; }

	public boolean func_76217_h() { return canBurn; }

	public boolean func_76224_d() { return liquid; }
}
