/*
 * Maps numeric GUI ids to the objects Forge opens for a block: on the server, a container bound to
 * the player's field_71071_by and the block's tile entity; on the client, the matching screen.
 * Both methods build a BlockPos from the given coordinates, look up the object at that position
 * with func_175625_s and cast it to the class tied to the id. Each id must therefore pair the same
 * tile entity type on both sides.
 */
package EVMEVO.LaserMod.handlers;

import EVMEVO.LaserMod.container.ContainerCrystallizer;
import EVMEVO.LaserMod.container.ContainerLaser;
import EVMEVO.LaserMod.container.ContainerLaserProjector;
import EVMEVO.LaserMod.container.ContainerModStation;
import EVMEVO.LaserMod.container.ContainerToolCharger;
import EVMEVO.LaserMod.gui.GuiCrystallizer;
import EVMEVO.LaserMod.gui.GuiLaser;
import EVMEVO.LaserMod.gui.GuiLaserHoloProjector;
import EVMEVO.LaserMod.gui.GuiModStation;
import EVMEVO.LaserMod.gui.GuiToolCharger;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;
import EVMEVO.LaserMod.tileentity.TileEntityLaser;
import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler
{

    /**
     * These ids are passed when a GUI is opened, and each value selects one container and screen
     * pair below, so adding or changing one means editing both methods in step.
     */
    public static final int TOOL_CHARGER = 1;
    public static final int MOD_STATION = 2;
    public static final int LASER = 3;
    public static final int CRYSTALLIZER = 4;
    public static final int LASER_PROJECTOR = 5;

    public static void preInit()
    {
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {

        BlockPos pos = new BlockPos(x, y, z);

        if(id == TOOL_CHARGER) return new ContainerToolCharger(player.field_71071_by, (TileEntityLaserToolCharger) world.func_175625_s(pos));
        if(id == MOD_STATION) return new ContainerModStation(player.field_71071_by, (TileEntityModStation) world.func_175625_s(pos));
        if(id == LASER) return new ContainerLaser(player.field_71071_by, (TileEntityLaser) world.func_175625_s(pos));
        if(id == CRYSTALLIZER) return new ContainerCrystallizer(player.field_71071_by, (TileEntityCrystallizer) world.func_175625_s(pos));
        if(id == LASER_PROJECTOR) return new ContainerLaserProjector(player.field_71071_by, (TileEntityLaserProjector) world.func_175625_s(pos));

        return null;

    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {

        BlockPos pos = new BlockPos(x, y, z);

        if(id == TOOL_CHARGER) return new GuiToolCharger(player.field_71071_by, (TileEntityLaserToolCharger) world.func_175625_s(pos));
        if(id == MOD_STATION) return new GuiModStation(player.field_71071_by, (TileEntityModStation) world.func_175625_s(pos));
        // GuiLaser and GuiLaserHoloProjector receive the player itself, while the other screens
        // receive only its field_71071_by.
        if(id == LASER) return new GuiLaser(player, (TileEntityLaser) world.func_175625_s(pos));
        if(id == CRYSTALLIZER) return new GuiCrystallizer(player.field_71071_by, (TileEntityCrystallizer) world.func_175625_s(pos));
        if(id == LASER_PROJECTOR) return new GuiLaserHoloProjector(player, (TileEntityLaserProjector) world.func_175625_s(pos));

        return null;

    }

}
