package EVMEVO.LaserMod.item;

import java.util.Arrays;

import net.minecraft.block.Block;

/**
 * An upgrade: its name (a literal, as callers compare it with ==), its tier, and where it fits:
 * the laser, the laser tools (through the mod station) and the listed machine blocks.
 */
public class ItemUpgradeBase extends ItemDefault {
	private final String name;
	private final int tier;
	private final boolean laser;
	private final boolean laserTool;
	private final Block[] machines;

	public ItemUpgradeBase(String id, String name, int tier, boolean laser, boolean laserTool, Block... machines) {
		super(id);
		this.name = name;
		this.tier = tier;
		this.laser = laser;
		this.laserTool = laserTool;
		// The varargs array is kept as passed. With no machines listed, isUsefullForMachine is
		// false for every block.
		this.machines = machines;
	}

	public String getName() {
		return name;
	}

	public int getTier() {
		return tier;
	}

	public boolean isUsefullForLaser() {
		return laser;
	}

	public boolean isUsefullForLaserTool() {
		return laserTool;
	}

	public boolean isUsefullForMachine(Block machine) {
		return Arrays.asList(machines).contains(machine);
	}

	/** Runs on the tool when it is switched on with this upgrade in its handler; the upgrades change nothing there. */
	public void runLaserTool(ItemLaserToolBase tool) {
	}
}
