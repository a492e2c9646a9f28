/*
 * Client screen for the mod station. Each foreground pass reads the laser tool in slot 0 of the
 * station's handler and decides which extract buttons, color button and RGB sliders are visible.
 * It then repositions them and, while the color panel is open, draws a swatch and sends the slider
 * color to the server. Button presses send a PacketSendModStation with an action index and the
 * station position. The ColorGuiOpen flag is the state shared between passes: setting it loads the
 * sliders from the tool's color once, and clearing it makes the next colored tool load them again.
 */
package EVMEVO.LaserMod.gui;

import EVMEVO.LaserMod.container.ContainerModStation;
import EVMEVO.LaserMod.init.ModUpgrades;
import EVMEVO.LaserMod.item.ItemLaserToolBase;
import EVMEVO.LaserMod.item.upgrades.UpgradeDamage;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.network.PacketSendModStation;
import EVMEVO.LaserMod.network.PacketSendObject;
import EVMEVO.LaserMod.tileentity.TileEntityModStation;
import EVMEVO.LaserMod.utils.Utils;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiModStation extends GuiContainer
{

    //Set the location of the Texture

    public static final ResourceLocation TEXTURE = new ResourceLocation("lasermod", "textures/gui/container/mod_station.png");
    private static int sync = 0;
    private TileEntityModStation te;
    private IInventory playerInv;
    private GuiButton Inject;
    private GuiCustomButton ExtractSpeed;
    private GuiCustomButton ExtractColor;
    private GuiCustomButton ExtractDamage;
    private Slider Red;
    private Slider Green;
    private Slider Blue;
    private GuiCustomButton ColorGui;
    /**
     * True while the color panel and sliders are shown. It also marks that the sliders already
     * hold the tool's color, so they are loaded once on opening and not every frame, which would
     * undo the player's dragging.
     */
    private boolean ColorGuiOpen;

    public GuiModStation(IInventory playerInv, TileEntityModStation te) {
        super(new ContainerModStation(playerInv, te));
        // The 176x166 panel is copied from the texture's top-left corner and is also the width
        // used to center the title.
        field_146999_f = 176;
        field_147000_g = 166;
        this.te = te;
        this.playerInv = playerInv;

        // These positions and sizes do not last: func_73866_w_ sets widths and heights and
        // ChangeSizeButtonLocationUpdate sets positions before the screen is shown. IDs 0 to 7 are
        // distinct.
        Inject = new GuiButton(0, 1,1,10,10,"Inject");
        ExtractSpeed = new GuiCustomButton(1, 1,1,10,10,"Extract");
        ExtractDamage = new GuiCustomButton(2, 1,1,10,10,"Extract");
        ExtractColor = new GuiCustomButton(3, 1,1,10,10,"Extract");
        ColorGui = new GuiCustomButton(4, 1,1,10,10, "Color");
        Red = new Slider(5, 1,1,0, 0, 1,"Red");
        Green = new Slider(6, 1,1,0, 0, 1,"Green");
        Blue = new Slider(7, 1,1,0, 0, 1, "Blue");
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Order matters: the background goes first, then the container and buttons, then the
        // tooltip for the hovered slot so it sits on top.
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

        // The color panel is an 80x166 strip placed directly left of the main panel, from
        // guiLeft-80 to guiLeft; the sliders and swatch are positioned to land inside it.
        if(ColorGuiOpen)
        {
            this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("lasermod", "textures/gui/container/gui_left_eddition.png"));

            this.func_73729_b(field_147003_i - 80, field_147009_r, 0, 0, 80, 166 );
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        //Set the Title
        String s = I18n.func_135052_a("container.mod_station");
        // Centers the title in the panel: with a 60 px wide title, x = 176/2 - 60/2 = 58.
        field_146297_k.field_71466_p.func_78276_b(s, this.field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(s) / 2, 2, 0x404040);
        field_146297_k.field_71466_p.func_78276_b(playerInv.func_145748_c_().func_150254_d(), 8, 75, 0x404040);

        ItemLaserToolBase item;
        //Update Button Visibility
        if(!te.handler.getStackInSlot(0).func_190926_b())
        {
            // The cast requires every non-empty stack in slot 0 to be an ItemLaserToolBase.
            item = (ItemLaserToolBase)te.handler.getStackInSlot(0).func_77973_b();
            //Speed
            ExtractSpeed.field_146125_m = item.getSpeedAmount(te.handler.getStackInSlot(0)) > 0;
            ExtractSpeed.setRenderItem(ExtractSpeed.field_146125_m);
            ExtractSpeed.setStack(new ItemStack(ModUpgrades.Speed, item.getSpeedAmount(te.handler.getStackInSlot(0))));

            //Damage
            ExtractDamage.field_146125_m = item.getDamagesAmount(te.handler.getStackInSlot(0)) > 0;
            ExtractDamage.setRenderItem(ExtractDamage.field_146125_m);
            ExtractDamage.setStack(new ItemStack(UpgradeDamage.getItemWithTier(1) , item.getDamagesAmount(te.handler.getStackInSlot(0))));

            //Color
            ExtractColor.field_146125_m = item.hasColor(te.handler.getStackInSlot(0));
            ExtractColor.setRenderItem(ExtractColor.field_146125_m);
            ExtractColor.setStack(new ItemStack(ModUpgrades.Color));


            // Runs only on the change from closed to open. Each 0-255 color component is scaled to
            // 0-1, for example 128 becomes 0.502, which the send step below turns back into
            // (int)(0.502*255) = 128.
            if(item.hasColor(te.handler.getStackInSlot(0)) && !ColorGuiOpen)
            {

                ItemStack stack = te.handler.getStackInSlot(0);
                int[] color = item.getColor(stack);

                Red.setSliderValue((float)(color[0])/255);
                Green.setSliderValue((float)(color[1])/255);
                Blue.setSliderValue((float)(color[2])/255);

                ColorGuiOpen = true;
            }
            else if(!item.hasColor(te.handler.getStackInSlot(0)) &&  ColorGuiOpen)
            {
                int[] color = {255, 0, 0};

                Red.setSliderValue(color[0]);
                Green.setSliderValue(color[1]);
                Blue.setSliderValue(color[2]);

                PacketHandler.INSTANCE.sendToServer(new PacketSendObject(0, 255, 0, 0, te.func_174877_v()));

                ColorGuiOpen = false;

            }


            // The color button follows the tool's color alone, while the sliders follow the panel
            // flag set just above.
            ColorGui.field_146125_m = item.hasColor(te.handler.getStackInSlot(0));
            Red.field_146125_m      = ColorGuiOpen;
            Green.field_146125_m    = ColorGuiOpen;
            Blue.field_146125_m     = ColorGuiOpen;

            //Send the Color to the server / Changes LaserToolColor
            if(ColorGuiOpen)
            {
                // Slider values from 0 to 1 are scaled to 0-255 and truncated. The packet goes out
                // on every foreground frame while the panel is open, not only when a slider moves.
                int red = (int)(Red.getSliderValue()*255);
                int green = (int)(Green.getSliderValue()*255);
                int blue = (int)(Blue.getSliderValue()*255);


                PacketHandler.INSTANCE.sendToServer(new PacketSendObject(0, red, green, blue, te.func_174877_v()));

                // Pushing the matrix and disabling texturing makes the quads take only their
                // vertex colors; both are undone in reverse order after drawing.
                GlStateManager.func_179094_E();
                GlStateManager.func_179090_x();
                int alpha = 255;
                // Coordinates are relative to the panel origin, so x = -54 lies inside the color
                // panel (-80 to 0). The swatch covers x -54 to -24 and y 110 to 140.
                double x = -54, y = 110, width = 30, height = 30;
                Tessellator tessellator = Tessellator.func_178181_a();

                BufferBuilder bufferbuilder = tessellator.func_178180_c();
                //Drop Shadow
                {
                    // The shadow is 2 px larger on each side, 34x34 from (-56, 108). It is drawn
                    // first so the swatch covers all of it except a 2 px dark border.
                    double xz = x-2, widthz = width+4;
                    double yz = y-2, heightz = height+4;
                    int redz = 50, greenz = 50, bluez = 50;


                    // The four vertices are given counter-clockwise from the bottom-left corner.
                    bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
                    bufferbuilder.func_181662_b(xz+0F, yz+heightz, this.field_73735_i).func_181669_b(redz, greenz, bluez, alpha).func_181675_d();
                    bufferbuilder.func_181662_b(xz+widthz, yz+heightz, this.field_73735_i).func_181669_b(redz, greenz, bluez, alpha).func_181675_d();
                    bufferbuilder.func_181662_b(xz+widthz, yz+0F, this.field_73735_i).func_181669_b(redz, greenz, bluez, alpha).func_181675_d();
                    bufferbuilder.func_181662_b(xz+0F, yz+0F, this.field_73735_i).func_181669_b(redz, greenz, bluez, alpha).func_181675_d();
                    tessellator.func_78381_a();
                }
                //Color
                {
                    bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
                    bufferbuilder.func_181662_b(x+0F, y+height, this.field_73735_i).func_181669_b(red, green, blue, alpha).func_181675_d();
                    bufferbuilder.func_181662_b(x+width, y+height, this.field_73735_i).func_181669_b(red, green, blue, alpha).func_181675_d();
                    bufferbuilder.func_181662_b(x+width, y+0F, this.field_73735_i).func_181669_b(red, green, blue, alpha).func_181675_d();
                    bufferbuilder.func_181662_b(x+0F, y+0F, this.field_73735_i).func_181669_b(red, green, blue, alpha).func_181675_d();
                    tessellator.func_78381_a();
                }

                GlStateManager.func_179098_w();
                GlStateManager.func_179121_F();
            }

            // Positions are recomputed every frame because the extract buttons' y depends on which
            // buttons above them are visible this frame.
            ChangeSizeButtonLocationUpdate();
        }

        else
        {
            // With the slot empty, everything is hidden, the sliders are zeroed and the flag is
            // cleared, so the next colored tool reloads the sliders from its own color.
            ExtractSpeed.field_146125_m = false;
            ExtractDamage.field_146125_m = false;
            ExtractColor.field_146125_m = false;
            ColorGui.field_146125_m = false;
            Red.field_146125_m = false;
            Green.field_146125_m = false;
            Blue.field_146125_m = false;

            int[] color = {0, 0, 0};

            Red.setSliderValue(color[0]);
            Green.setSliderValue(color[1]);
            Blue.setSliderValue(color[2]);

            ColorGuiOpen = false;
        }



    }


    /**
     * A click on the tool slot can swap one tool straight for another, so the sliders are loaded
     * again from the tool that is in it afterwards.
     */
    @Override
    protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
        super.func_184098_a(slotIn, slotId, mouseButton, type);
        // Clearing the flag here means a swap to a tool without color does not trigger the 255, 0,
        // 0 reset packet in the foreground pass, because that branch needs the flag to be true.
        if (slotId == 0) ColorGuiOpen = false;
    }

    @Override
    public void func_73866_w_() {

        ResourceLocation B_TEX = new ResourceLocation("lasermod:textures/gui/mod_station_buttons.png");
        ExtractColor.setTexture(B_TEX);
        ExtractDamage.setTexture(B_TEX);
        ExtractSpeed.setTexture(B_TEX);
        ColorGui.setTexture(B_TEX);

        // This init runs again when the screen is resized. Clearing first stops each button from
        // being added to the list a second time.
        field_146292_n.clear();

        // Every button starts enabled but hidden; the first foreground pass decides which ones
        // become visible.
        Inject.field_146124_l = true;
        ExtractSpeed.field_146124_l = true;
        ExtractSpeed.field_146125_m = false;
        ExtractDamage.field_146124_l = true;
        ExtractDamage.field_146125_m = false;
        ExtractColor.field_146124_l = true;
        ExtractColor.field_146125_m = false;
        ColorGui.field_146124_l = true;
        ColorGui.field_146125_m = false;
        Red.field_146124_l = true;
        Red.field_146125_m = false;
        Green.field_146124_l = true;
        Green.field_146125_m = false;
        Blue.field_146124_l = true;
        Blue.field_146125_m = false;

        //Inject
        Inject.func_175211_a(38);
        Inject.field_146121_g = 20;

        //ExtractSpeed
        ExtractSpeed.func_175211_a(63);
        ExtractSpeed.field_146121_g = 20;

        //ExtractDamage
        ExtractDamage.func_175211_a(63);
        ExtractDamage.field_146121_g = 20;

        //ExtractColor
        ExtractColor.func_175211_a(63);
        ExtractColor.field_146121_g = 20;

        //ColorGui
        ColorGui.func_175211_a(63);
        ColorGui.field_146121_g = 20;

        //ColorVal
        Red.func_175211_a(63);
        Green.func_175211_a(63);
        Blue.func_175211_a(63);

        // Buttons are placed before they are added, so they are in the right spot on the first
        // frame.
        ChangeSizeButtonLocationUpdate();

        field_146292_n.add(Inject);
        field_146292_n.add(ExtractSpeed);
        field_146292_n.add(ExtractDamage);
        field_146292_n.add(ExtractColor);
        field_146292_n.add(ColorGui);
        field_146292_n.add(Red);
        field_146292_n.add(Green);
        field_146292_n.add(Blue);

        // The superclass setup runs last. That is harmless for placement because
        // ChangeSizeButtonLocationUpdate works from the screen size, not from the panel offset.
        super.func_73866_w_();
    }

    /**
     * Places buttons relative to the screen center. For a 400 px wide screen, posx = 200, guiLeft
     * = (400-176)/2 = 112 and the extract buttons sit at x 123, 11 px inside the panel. ColorGui
     * at posx-157 = 43 is 11 px inside the color panel that starts at 112-80 = 32.
     */
    public void ChangeSizeButtonLocationUpdate()
    {

        int posx = field_146294_l / 2;
        int posy = field_146295_m /2;

        //Inject
        Inject.field_146128_h = posx - 0;
        Inject.field_146129_i = posy - 30;

        //ExtractSpeed
        ExtractSpeed.field_146128_h = posx - 77;
        ExtractSpeed.field_146129_i = posy - 73;

        //ExtractDamage
        ExtractDamage.field_146128_h = posx - 77;
        // The y offset grows in 20 px steps by Utils.getValueOf of the speed button's visibility
        // flag, so the damage button moves with whether the button above it is shown.
        ExtractDamage.field_146129_i = posy - 73  + 20 * Utils.getValueOf(ExtractSpeed.field_146125_m);

        //ColorGui
        ColorGui.field_146128_h = posx - 157;
        ColorGui.field_146129_i = posy - 75;

            //Slider Pos
            Red.field_146128_h = ColorGui.field_146128_h;
            // The sliders stack 30, 50 and 70 px below the color button and share its x.
            Red.field_146129_i = ColorGui.field_146129_i + 30;
            Green.field_146128_h = Red.field_146128_h;
            Green.field_146129_i = Red.field_146129_i + 20;
            Blue.field_146128_h = Red.field_146128_h;
            Blue.field_146129_i = Green.field_146129_i + 20;

        //ExtractColor
        ExtractColor.field_146128_h = posx - 77;
        // Same scheme as the damage button, offset by the visibility flags of both buttons above.
        ExtractColor.field_146129_i = posy - 73 + 20 * (Utils.getValueOf(ExtractSpeed.field_146125_m)  + Utils.getValueOf(ExtractDamage.field_146125_m));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {

        // Action indices 0 to 3 match the button IDs, and only Inject sends true. The server-side
        // handler decides what each index does.
        if(button == Inject)
        {
            PacketHandler.INSTANCE.sendToServer(new PacketSendModStation(0, true, te.func_174877_v()));
        }
        if(button == ExtractSpeed)
        {
            PacketHandler.INSTANCE.sendToServer(new PacketSendModStation(1, false, te.func_174877_v()));
        }
        if(button == ExtractDamage)
        {
            PacketHandler.INSTANCE.sendToServer(new PacketSendModStation(2, false, te.func_174877_v()));
        }
        if(button == ExtractColor)
        {
            PacketHandler.INSTANCE.sendToServer(new PacketSendModStation(3, false, te.func_174877_v()));
        }

        if(button == ColorGui)
        {


        }

        super.func_146284_a(button);
    }
}
