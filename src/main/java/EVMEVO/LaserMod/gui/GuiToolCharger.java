/*
 * Client screen for the tool charger. It draws the background, a horizontal bar from rsMin/rsMax
 * and a vertical storage bar from IntMin, plus hover text giving the stored amount. The four
 * values are public static fields, so they are shared by every open instance and can be written
 * from outside. Every tenth foreground pass sends two request packets carrying the station
 * position, the player's facing, this class's name and the field names to fill.
 */
package EVMEVO.LaserMod.gui;

import EVMEVO.LaserMod.container.ContainerToolCharger;
import EVMEVO.LaserMod.network.PacketGetIntStorage;
import EVMEVO.LaserMod.network.PacketGetWorker;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.tileentity.TileEntityLaserToolCharger;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiToolCharger extends GuiContainer
{
    //Set the location of the Texture
    public static final ResourceLocation TEXTURE = new ResourceLocation("lasermod", "textures/gui/container/tool_charger.png");
    public static final ResourceLocation TEX = new ResourceLocation("lasermod", "textures/blocks/redstone_fluid.png");

    private static int sync = 0;
    private TileEntityLaserToolCharger te;
    private IInventory playerInv;
    /**
     * All four start at 1. The foreground pass clamps rsMax and overwrites IntMax before each use.
     */
    public static int rsMin = 1;
    public static int rsMax = 1;
    public static int IntMin = 1;
    public static int IntMax = 1;

    private ProgressBar rsProgressBar;
    private ProgressBar StorageBar;

    public GuiToolCharger(IInventory playerInv, TileEntityLaserToolCharger te) {
        super(new ContainerToolCharger(playerInv, te));
        field_146999_f = 176;
        field_147000_g = 166;


        this.te = te;
        this.playerInv = playerInv;
        rsProgressBar = new ProgressBar(TEXTURE, ProgressBar.ProgressBarDirection.LEFT_TO_RIGHT, 38, 3, 96 + field_147003_i, 18 + field_147009_r, 176, 0);
        StorageBar    = new ProgressBar(TEXTURE, ProgressBar.ProgressBarDirection.DOWN_TO_UP, 17, 61, 134, 11, 176, 21);

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        //Set the Color
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        //Bind the Texture
        field_146297_k.func_110434_K().func_110577_a(TEXTURE);

        //Draw the Texture
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        //Set the Title
        String s = I18n.func_135052_a("container.toolcharger");
        field_146297_k.field_71466_p.func_78276_b(s, this.field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(s) / 2, 2, 0x404040);
        field_146297_k.field_71466_p.func_78276_b(playerInv.func_145748_c_().func_150254_d(), 8, field_147000_g - 96 + 2, 0x404040);

        // Mouse position relative to the panel's top-left corner: on a 400 px wide screen, mouseX
        // 250 gives 250 - (400-176)/2 = 138.
        int actualMouseX = mouseX - (field_146294_l - field_146999_f) / 2;
        int actualMouseY = mouseY - (field_146295_m - field_147000_g) / 2;


        IntMax = te.getMaxStored();

        // A non-positive rsMax is pinned to 0, which stops the horizontal bar from drawing further
        // down.
        if (rsMax <= 0)
        {
            rsMax = 0;
            rsMin = 1;
        }

        // An empty storage hides the bar and shows the fixed "0/5000mb" text below.
        if (IntMin <= 0)
        {
            IntMax = 0;
            IntMin = 0;
        }
        else
        {
            // The capacity shown is fixed at 5000 whenever something is stored. For example,
            // IntMin 1250 gives a quarter-full bar and the text "1250/5000mb".
            IntMax = 5000;
        }

        StorageBar.setMin(IntMin).setMax(IntMax);
        StorageBar.draw(field_146297_k);

        func_73729_b(131,16, 193, 21, 3, 7);

        func_73729_b(173,13, 204, 84, 28, 28);

        func_73729_b(131,16, 193, 21, 3, 7);

        if(IntMin != 0)
        {
            StorageBar.draw(field_146297_k);

            // The hover box spans x 134 to 152 and y 10 to 71 inside the panel, which covers the
            // 17x61 storage bar drawn at (134, 11).
            if (mouseX >= 134 + field_147003_i && mouseX <= 152 + field_147003_i && mouseY >= 10 + field_147009_r && mouseY <= 71 + field_147009_r)
            {
                func_146279_a(IntMin + "/" + IntMax + "mb", actualMouseX, actualMouseY);
            }
        }
        else
        {
            if (mouseX >= 134 + field_147003_i && mouseX <= 152 + field_147003_i && mouseY >= 10 + field_147009_r && mouseY <= 71 + field_147009_r)
            {
                func_146279_a("0/5000mb", actualMouseX, actualMouseY);
            }
        }

        // Drawn only when rsMax is positive, so after the clamp above the bar stays hidden until a
        // positive maximum arrives.
        if (rsMax > 0)
        {
            rsProgressBar.setMin(rsMin).setMax(rsMax);
            rsProgressBar.draw(field_146297_k);
        }

        // The static counter cycles 0 to 9, so requests go out on one pass in ten. Because it is
        // static, open instances share the cycle.
        sync++;
        sync %= 10;
        if (sync == 0)
        {
            //Update the Client Value
            PacketHandler.INSTANCE.sendToServer(new PacketGetWorker(te.func_174877_v(), field_146297_k.field_71439_g.func_184172_bi(), "EVMEVO.LaserMod.gui.GuiToolCharger", "rsMin", "rsMax"));
            PacketHandler.INSTANCE.sendToServer(new PacketGetIntStorage(te.func_174877_v(), field_146297_k.field_71439_g.func_184172_bi(), "EVMEVO.LaserMod.gui.GuiToolCharger", "IntMin"));
        }


    }




}
