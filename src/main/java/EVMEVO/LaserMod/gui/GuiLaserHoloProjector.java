/*
 * Client screen for a laser projector block. It draws a 176 by 166 panel, plus an options panel on
 * the right and a lines panel on the left, each opened by a toggle button shown only while the
 * tile entity reports the "customizable" or "moreLines" upgrade. func_73866_w_ rebuilds every
 * widget, seeds it from the tile entity and places it around the screen centre. On each foreground
 * pass, func_73979_b shows or hides widgets, closes any panel whose upgrade is gone and sends the
 * whole state to the server through SendDataToTileEntity. Mouse, key and tick events go to the
 * main text field, and to the three extra line fields only while the lines panel is open.
 */
package EVMEVO.LaserMod.gui;

import EVMEVO.LaserMod.container.ContainerLaserProjector;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.network.PacketSendBooleanItemMod;
import EVMEVO.LaserMod.network.PacketSendFloatProjector;
import EVMEVO.LaserMod.network.PacketSendPlayerData;
import EVMEVO.LaserMod.network.PacketSendString;
import EVMEVO.LaserMod.tileentity.TileEntityLaserProjector;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiCheckBox;

import org.lwjgl.input.Keyboard;

public class GuiLaserHoloProjector extends GuiContainer
{
	
    /**
     * Shared background texture: the main panel comes from its left 176 columns, and the options
     * panel from the 80 columns starting at u = 176.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("lasermod", "textures/gui/container/laser_projector.png");
    /**
     * Read for upgrade checks and initial values, and its func_174877_v() value is put into every
     * outgoing packet.
     */
    private TileEntityLaserProjector te; //The Projector TileEntity (Connects the Text and Rendering Data to One Another)
    private IInventory playerInv; //The Players Inventory
    private EntityPlayer player;
    /**
     * Coordinates are relative to the panel, which is why clicks are passed to it with the panel
     * offset already subtracted.
     */
    private GuiTextField text; //The String Input Text Field. Allows a Changeable String to be Put in the Container
    private GuiCheckBox istext;
    private GuiCheckBox isitem;
    private GuiCheckBox doesRotate;
    private GuiCheckBox doesMoreLinesRotate;
    /**
     * Kept mutually exclusive with istext and isitem by the button handler, and hidden from the
     * start in func_73866_w_.
     */
    private GuiCheckBox isPlayer;

    private Slider scale;
    private Slider Renderheight;
    private Slider Rotation;
    private GuiButton Options;
    /**
     * True while the options panel is open; the Options button flips it, and the foreground pass
     * forces it false once the customizable upgrade is missing.
     */
    public boolean OptionsMenu;

    private GuiButton Lines;
    /**
     * Same toggle pattern as OptionsMenu, but driven by the Lines button and the moreLines
     * upgrade.
     */
    private boolean LinesMenu;
    private Slider RotationSpeed;
    private GuiButton Reset;
	private GuiTextField text2, text3, text4;


    public GuiLaserHoloProjector(EntityPlayer player, TileEntityLaserProjector te)
    {
        super(new ContainerLaserProjector(player.field_71071_by, te));

        // Panel width and height, used for the background blit, for centring the title and for
        // turning mouse positions into panel-relative ones.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
        this.te = te;
        this.playerInv = player.field_71071_by;
        this.player = player;

        // These three buttons are built here, but func_73866_w_ moves them again through
        // ChangeSizeButtonLocationUpdate, so their positions come from the screen centre.
        this.Options = new GuiButton(4, field_146294_l + field_147003_i + 224, field_147009_r + 100, I18n.func_135052_a("container.laser_projector.button.options"));
        this.Lines = new GuiButton(7, this.Options.field_146128_h + 52, this.Options.field_146129_i, I18n.func_135052_a("container.laser_projector.button.lines"));
        this.Reset = new GuiButton(13, this.Options.field_146128_h + 82, this.Options.field_146129_i - 30, I18n.func_135052_a("container.laser_projector.button.reset"));

    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();

        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);

    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        // x and y are the panel's top-left corner, as set in func_73866_w_.
        int x = field_147003_i;
        int y = field_147009_r;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g); 
        if(this.OptionsMenu)
        {
            this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            // Placed directly right of the 176-wide panel, and the same height as it.
            this.func_73729_b(field_147003_i+176, y, 176, 0, 80, this.field_147000_g); //Render Section for the Options Menu Upon Clicking Options Button
        }
        if(LinesMenu)
        {
            this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("lasermod", "textures/gui/container/gui_left_eddition.png"));
            // Placed 80 pixels left of the panel, which covers the extra line fields whose x is 9
            // - 82 = -73 and width 70.
            this.func_73729_b(x-80, y, 0, 0, 80, 166); //Render Section for More Lines Menu, Upon Clicking Lines Button
        }
    }


    protected void func_146979_b(int mouseX, int mouseY)
    {
        String s = I18n.func_135052_a("container.laser_projector"); //Container Title
        // Centres the title in the panel: for a title 100 pixels wide, x = 176 / 2 - 100 / 2 = 38.
        this.field_146297_k.field_71466_p.func_78276_b(s, this.field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(s) / 2, 4, 4210752);
        this.field_146297_k.field_71466_p.func_78276_b(this.playerInv.func_145748_c_().func_150254_d(), 8, 72, 4210752); // Inventory Name Display
   
        // Subtracts the panel's left offset; for a screen 480 wide, mouseX 200 becomes 200 - (480
        // - 176) / 2 = 48.
        int actualMouseX = mouseX - (this.field_146294_l - this.field_146999_f) / 2; //Mouse Position Relative to the GUI
        int actualMouseY = mouseY - (this.field_146295_m - this.field_147000_g) / 2; 

        if(this.OptionsMenu)
        {
            this.scale.func_146111_b(actualMouseX, actualMouseY);
            this.Renderheight.func_146111_b(actualMouseX, actualMouseY);
            this.Rotation.func_146111_b(actualMouseX, actualMouseY);
            this.RotationSpeed.func_146111_b(actualMouseX, actualMouseY);
            this.Reset.func_146111_b(actualMouseX, actualMouseY);
        }
        if(this.LinesMenu)
        {
        	this.text2.func_146194_f(); // Renders the Extra Line Fields
            this.text3.func_146194_f();
            this.text4.func_146194_f();
        }
         // Visibility is set after the draw call above, so it takes effect on the next pass; the
         // LinesMenu check keeps the fields from drawing in the meantime.
         this.text2.func_146189_e(LinesMenu); //Extra Line Fields are Only Visible While the Lines Menu is Open
         this.text3.func_146189_e(LinesMenu);
         this.text4.func_146189_e(LinesMenu);
        
         this.scale.field_146125_m = this.OptionsMenu; 
         this.Renderheight.field_146125_m = this.OptionsMenu; //Sets the Buttons Visibilty as of if the Boolean "OptionsMenu" is True or False
         this.Rotation.field_146125_m = this.OptionsMenu; 
         this.RotationSpeed.field_146125_m = this.OptionsMenu;
         this.Reset.field_146125_m = this.OptionsMenu;

        this.text.func_146194_f(); //Renders the String Text Above the GUI (So the Players can see what Text is Entered)

        this.istext.func_146111_b(actualMouseX, actualMouseY);
        this.isitem.func_146111_b(actualMouseX, actualMouseY);
        this.doesRotate.func_146111_b(actualMouseX, actualMouseY);

        // Because this runs on each foreground pass, the server gets every packet below on each
        // pass, not only when something changes.
        this.SendDataToTileEntity();
        // While the options panel is closed and the customizable upgrade is missing, the four
        // sliders go back to their default values on each pass; the reset values go out with the
        // next pass's packets, since sending comes first.
        this.VariableUpgradeRemoveUpdate(!this.OptionsMenu && !this.te.isUpgradeFound("customizable"));

        this.Options.func_146111_b(actualMouseX, actualMouseY);
        // A panel left open when its upgrade is removed closes here instead of staying up with its
        // button hidden.
        if(this.te.isUpgradeFound("customizable")) {
        	this.Options.field_146125_m = true; //if the Customizable Upgrade is Found, Options Button Will Be Rendered.
        }
        else { //Automatic Close Section if the Upgrade is Removed During GUI Session 
        	this.Options.field_146125_m = false;
            if(this.OptionsMenu) {
            	this.OptionsMenu = false;
            }
        }
        
        // ------------------------------------------------- Lines Menu ----------------------------------------------------------

        if(this.LinesMenu)
        {
            // With the lines panel open, the main field is no longer forced to stay focused, so a
            // click can move focus to an extra line field.
            this.text.func_146205_d(true); // Draw the Main Text Box Background
            // The line-rotation checkbox appears only when the lines panel is open and the tile
            // entity is in item mode.
            this.doesMoreLinesRotate.field_146125_m = this.te.ItemMode;
        }
        else
        {
            this.text.func_146205_d(false); //if Section Turns Off
            // Refocused on every pass while the lines panel is closed, so typing always reaches
            // the main field.
            this.text.func_146195_b(true); //Focus the Main Text Box
            this.doesMoreLinesRotate.field_146125_m = false;
        }
        
        this.Lines.func_146111_b(actualMouseX, actualMouseY);
        if(this.te.isUpgradeFound("moreLines")) {
        	this.Lines.field_146125_m = true; //if the More Lines Upgrade is Found, Lines Button will be Rendered.
        }
        else {
        	this.Lines.field_146125_m = false; //Automatic Close Value
        	// Also hidden here, because the panel-open branch above may just have made it visible.
        	this.doesMoreLinesRotate.field_146125_m = false;
        	if(this.LinesMenu) {
        		this.LinesMenu = false; //if the Upgrade is removed during GUI Session. 
        	}
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        // The super call handles widgets and slots first; the text fields then get panel-relative
        // coordinates, matching how they are placed.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        
        int actualMouseX = mouseX - (this.field_146294_l - this.field_146999_f) / 2;
        int actualMouseY = mouseY - (this.field_146295_m - this.field_147000_g) / 2;
        
        this.text.func_146192_a(actualMouseX, actualMouseY, mouseButton); //Pass the Mouse Click to the Text Field
        
        // The extra fields take clicks only while their panel is open, so hidden fields cannot be
        // clicked.
        if(this.LinesMenu)
        {
        	this.text2.func_146192_a(actualMouseX, actualMouseY, mouseButton);
        	this.text3.func_146192_a(actualMouseX, actualMouseY, mouseButton);
        	this.text4.func_146192_a(actualMouseX, actualMouseY, mouseButton);

        }
        
    }

    public void func_146281_b()
    {
        super.func_146281_b();
        // Pairs with the enableRepeatEvents(true) call in func_73866_w_, so key repeat is on only
        // while this screen is open.
        Keyboard.enableRepeatEvents(false);
    }

    public void func_73876_c()
    {
        super.func_73876_c();
        this.text.func_146178_a();
        	
        // The extra line fields get their per-tick call only while the lines panel is open.
        if(this.LinesMenu)
        {
        	this.text2.func_146178_a();
        	this.text3.func_146178_a();
        	this.text4.func_146178_a();
        }
    }

    protected void func_73869_a(char key, int keyCode) throws IOException
    {
        super.func_73869_a(key, keyCode);
        
        // Each keystroke goes to the main field and, while the lines panel is open, to all three
        // extra fields; each field then handles it on its own state.
        this.text.func_146201_a(key, keyCode);
        if(this.LinesMenu)
        {
        	this.text2.func_146201_a(key, keyCode);
        	this.text3.func_146201_a(key, keyCode);
        	this.text4.func_146201_a(key, keyCode);
        }
    }

    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Centres the panel: on a 480 by 270 screen this gives a left of 152 and a top of 52.
        this.field_147003_i = (this.field_146294_l - 176) / 2;
        this.field_147009_r = (this.field_146295_m - 166) / 2;
        Keyboard.enableRepeatEvents(true);
        // Clearing first stops a repeated call from registering every widget twice, since all of
        // them are created again below.
        this.field_146292_n.clear(); 
        this.text = new GuiTextField(0, this.field_146289_q, 9, 15, 80, 20); //Text Input Field Creation (PosX, PosY, Width, Height)
        // Each checkbox starts from the tile entity's stored flag, so reopening the screen shows
        // the current state.
        this.istext = new GuiCheckBox(1, this.field_147003_i + 9, this.field_147009_r + 40, I18n.func_135052_a("container.laser_projector.checkbox.display_text"), this.te.TextMode);
        this.isitem = new GuiCheckBox(2, this.field_147003_i + 9, this.field_147009_r + 55, I18n.func_135052_a("container.laser_projector.checkbox.display_item"), this.te.ItemMode);
        this.doesRotate = new GuiCheckBox(3, this.field_147003_i + 90, this.field_147009_r + 40, I18n.func_135052_a("container.laser_projector.checkbox.rotate"), this.te.doesRotate());
        this.isPlayer = new GuiCheckBox(13, this.field_147003_i + 90, this.field_147009_r + 55, I18n.func_135052_a("container.laser_projector.checkbox.player"), this.te.Player);
        this.doesMoreLinesRotate = new GuiCheckBox(13, this.field_147003_i + 9, this.field_147009_r + 55, I18n.func_135052_a("contrainer.laser_projector.checkbox.linesrot"), this.te.doesMoreLinesRot());

        //Upgrade Creation Methods and Variables 
        this.scale = new Slider(5, 317, 101, this.te.getScale(), 0.0F, 1.0F, I18n.func_135052_a("container.laser_projector.slider.scale"));
        // The sliders are built at fixed coordinates, then moved by the
        // ChangeSizeButtonLocationUpdate call below.
        this.Renderheight = new Slider(6, 317, 121, this.te.getHeight(), 0.0F, 1.0F, I18n.func_135052_a("container.laser_projector.slider.height"));
        this.Rotation = new Slider(11, 317, 141, this.te.getCustomRot(), 0.0F, 1.0F, I18n.func_135052_a("container.laser_projector.slider.rotation"));
        this.RotationSpeed = new Slider(12, 317, 161, this.te.getRotationSpeed(), 0.0F, 1.0F, I18n.func_135052_a("container.laser_projector.slider.rotation_speed"));

        // text2 sits at x 9 - 82 = -73, left of the panel, with text3 and text4 stacked below it
        // at y 35 and 55, all 70 wide.
        this.text2 = new GuiTextField(8, this.field_146289_q, text.field_146209_f -82, text.field_146210_g + 0, 70, 20); //Extra Line Fields, Left of the Main Text Field
        this.text3 = new GuiTextField(9, this.field_146289_q, text2.field_146209_f, text.field_146210_g + 20, text2.field_146218_h, 20);
        this.text4 = new GuiTextField(10, this.field_146289_q, text2.field_146209_f, text.field_146210_g + 40, text2.field_146218_h, 20);

        //Hide Buttons Until Needed
        this.scale.field_146125_m = false; //Remove Sliders
        this.Renderheight.field_146125_m = false; 
        this.Rotation.field_146125_m = false;
        this.Options.field_146125_m = false; //Remove Options Prior to Item Installed.
        this.Lines.field_146125_m = false; //Remove Lines Prior to Item Installed.
        this.RotationSpeed.field_146125_m = false;
        this.Reset.field_146125_m = false; //Remove Reset Option
        this.doesMoreLinesRotate.field_146125_m = false;
        this.isPlayer.field_146125_m = false;
        
        // Must come after every widget above exists, since it writes their positions.
        this.ChangeSizeButtonLocationUpdate();
        // Stored values are scaled into slider positions: a rotation of 90 gives 90 / 360 = 0.25,
        // and a height of 1.5 gives 0.5.
        this.scale.setSliderValue(te.getScale()/2); //Set Slider Default Value
        this.Renderheight.setSliderValue(te.getHeight()/3); //Sets Slider Default Value
        this.Rotation.setSliderValue(te.getCustomRot()/360);
        this.RotationSpeed.setSliderValue(te.getRotationSpeed()/2);

        this.Options.func_175211_a(50);
        this.Lines.func_175211_a(35);
        this.scale.func_175211_a(75);
        this.Renderheight.func_175211_a(75);
        this.Rotation.func_175211_a(75);
        this.RotationSpeed.func_175211_a(75);
        this.Reset.func_175211_a(50);
        
        // The main field allows up to 32767 characters, while each extra line allows 100.
        this.text.func_146203_f(32767); //Max Count
        this.text.func_146195_b(true); //Focus the Main Text Field
        this.text.func_146180_a(this.te.getHoveringText()); //When GUI is Opened, String Will Be Set Upon Entered Value
        this.text.func_146205_d(false);
        
        this.text2.func_146203_f(100); //Max Count
        this.text3.func_146203_f(100); //Max Count
        this.text4.func_146203_f(100); //Max Count

        // getMoreStrings() must return at least three entries, one for each extra field.
        this.text2.func_146180_a(te.getMoreStrings()[0]); //Load the Extra Lines From the TileEntity
        this.text3.func_146180_a(te.getMoreStrings()[1]);
        this.text4.func_146180_a(te.getMoreStrings()[2]);

        this.text2.func_146205_d(true); //Draw the Field Backgrounds
        this.text3.func_146205_d(true); 
        this.text4.func_146205_d(true);

        this.text2.func_146195_b(false); //Extra Line Fields Start Unfocused
        this.text3.func_146195_b(false);
        this.text4.func_146195_b(false);

        // The screen's buttons are exactly the widgets added here.
        this.field_146292_n.add(istext); //Register the Buttons
        this.field_146292_n.add(isitem);
        this.field_146292_n.add(doesRotate);
        this.field_146292_n.add(Options);
        this.field_146292_n.add(scale);
        this.field_146292_n.add(Renderheight);
        this.field_146292_n.add(Lines);
        this.field_146292_n.add(Rotation);
        this.field_146292_n.add(RotationSpeed);
        this.field_146292_n.add(Reset);
        this.field_146292_n.add(this.doesMoreLinesRotate);
    }

    /**
     * Places the buttons and sliders relative to the screen centre, not the panel; on a 480 by 270
     * screen, Options goes to (237, 110), Lines to (289, 110), Reset to (339, 75) and the sliders
     * to x 329 at y 104, 124, 144 and 164.
     */
    public void ChangeSizeButtonLocationUpdate()
    {

        int posx = this.field_146294_l / 2;
        int posy = this.field_146295_m / 2;

        this.Options.field_146128_h = posx - 3; 
        this.Options.field_146129_i = posy - 25;

        this.Lines.field_146128_h = this.Options.field_146128_h + 52;
        this.Lines.field_146129_i = this.Options.field_146129_i;

        // Puts the line-rotation checkbox 160 pixels left of Options, near the left-hand lines
        // panel.
        this.doesMoreLinesRotate.field_146128_h = this.Options.field_146128_h - 160;
        this.doesMoreLinesRotate.field_146129_i = this.Options.field_146129_i + 40;

        this.Reset.field_146128_h = this.Options.field_146128_h + 102;
        this.Reset.field_146129_i = this.Options.field_146129_i - 35;

        this.scale.field_146128_h = posx + 89;
        this.scale.field_146129_i = posy - 11; //-11, +9, +29
        this.Renderheight.field_146128_h = posx + 89;
        this.Renderheight.field_146129_i = posy - 31;
        this.Rotation.field_146128_h = posx + 89;
        this.Rotation.field_146129_i = posy + 9;
        this.RotationSpeed.field_146128_h = posx + 89;
        this.RotationSpeed.field_146129_i = posy + 29;
    }
 
    /**
     * Sets all four sliders to fixed defaults when doesReset is true. With the divisions used in
     * func_73866_w_, 0.50 and 0.33333334 match a stored scale and height of 1.0, and 0 matches a
     * rotation of 0; a false argument does nothing.
     */
    public void VariableUpgradeRemoveUpdate(boolean doesReset)
    {
        if(doesReset)
        {

            this.Renderheight.setSliderValue(0.33333334F); //Reset
            this.scale.setSliderValue(0.50F); 
            this.Rotation.setSliderValue(0.000F); //Automatic Close Reset Settings
            this.RotationSpeed.setSliderValue(0.35F);
        }
    }

    /**
     * Sends every widget's current value, each as its own packet with a string key naming the
     * target and the tile entity's func_174877_v() value, then calls te.sync().
     */
    public void SendDataToTileEntity()
    {

        PacketHandler.INSTANCE.sendToServer(new PacketSendString(this.text.func_146179_b(), "text",this.te.func_174877_v())); // Send String Packets to the Tile Entity
        PacketHandler.INSTANCE.sendToServer(new PacketSendBooleanItemMod(this.isitem.isChecked(),this.te.func_174877_v(),"itemMode"));
        PacketHandler.INSTANCE.sendToServer(new PacketSendBooleanItemMod(this.istext.isChecked(),this.te.func_174877_v(),"textMode"));
        PacketHandler.INSTANCE.sendToServer(new PacketSendBooleanItemMod(this.doesRotate.isChecked(),this.te.func_174877_v(),"Rot"));
        // Sent even while the checkbox is hidden, so its last checked state is still sent.
        PacketHandler.INSTANCE.sendToServer(new PacketSendBooleanItemMod(this.doesMoreLinesRotate.isChecked(), this.te.func_174877_v(),"linesRot"));
        PacketHandler.INSTANCE.sendToServer(new PacketSendFloatProjector(this.scale.getSliderValue(),"scale",this.te.func_174877_v()));
        PacketHandler.INSTANCE.sendToServer(new PacketSendFloatProjector(this.Renderheight.getSliderValue(),"height",this.te.func_174877_v()));

        // The extra line texts are sent even while the lines panel is closed.
        PacketHandler.INSTANCE.sendToServer(new PacketSendString(this.text2.func_146179_b(), "text2", this.te.func_174877_v()));
        PacketHandler.INSTANCE.sendToServer(new PacketSendString(this.text3.func_146179_b(), "text3", this.te.func_174877_v()));
        PacketHandler.INSTANCE.sendToServer(new PacketSendString(this.text4.func_146179_b(), "text4", this.te.func_174877_v()));

        PacketHandler.INSTANCE.sendToServer(new PacketSendFloatProjector(this.Rotation.getSliderValue(), "rotation", this.te.func_174877_v()));
        PacketHandler.INSTANCE.sendToServer(new PacketSendFloatProjector(this.RotationSpeed.getSliderValue(),"rotationSpeed",this.te.func_174877_v()));
        // Carries the player checkbox state together with the main text.
        PacketHandler.INSTANCE.sendToServer(new PacketSendPlayerData(this.isPlayer.isChecked(), this.text.func_146179_b(), this.te.func_174877_v()));
        this.te.sync();
    }

    protected void func_146284_a(GuiButton button) throws IOException
    {

        // The text, item and player checkboxes work as one group: clicking any of them checks it
        // and unchecks the other two, so clicking a checked one leaves it checked.
        if(button == this.istext) // Text Checkbox
        {
        	this.isitem.setIsChecked(false);
        	this.isPlayer.setIsChecked(false);
        	this.istext.setIsChecked(true);
        }

        if(button == this.isitem)
        {
        	this.isitem.setIsChecked(true);
        	this.istext.setIsChecked(false);
        	this.isPlayer.setIsChecked(false);
            
        }
        
        if(button == this.isPlayer)
        {
        	this.isitem.setIsChecked(false);
        	this.isPlayer.setIsChecked(true);
        	this.istext.setIsChecked(false);
            
        }

        // Clicking Options opens the panel if closed and closes it if open.
        if(button == this.Options)
        {
            if(this.OptionsMenu)
            {
                this.OptionsMenu = false;
            }
            else if (!this.OptionsMenu)
            {
                this.OptionsMenu = true;
            }
        }

        // Lines works the same way for the left panel.
        if(button == this.Lines)
        {
            if(this.LinesMenu)
            {
                this.LinesMenu = false;
            }
            else if(!this.LinesMenu)
            {
                this.LinesMenu = true;
            }
        }

        // Reset applies the same defaults that are used when the customizable upgrade is missing.
        if(button == this.Reset)
        {
            this.VariableUpgradeRemoveUpdate(true);
        }
        
        // The super call runs last, after this screen's own handling.
        super.func_146284_a(button);
    }

    /**
     * A pressed 'e' or 'E' goes straight to the key-typed handler, with the character also used as
     * the key code, instead of through the default event handling, so the letter can be typed into
     * the fields.
     */
    public void func_146282_l() throws IOException{
    	char key = Keyboard.getEventCharacter();
        // Any other character, and any key release, takes the default path.
        if(key != 'e' && key != 'E' || !Keyboard.getEventKeyState()) {
            super.func_146282_l();
            return;
        }
        this.func_73869_a(key, key);
    }
    
    /**
     * Always returns false; no state of this screen changes the answer.
     */
    public boolean func_73868_f()
    {
        return false;
    }

}
