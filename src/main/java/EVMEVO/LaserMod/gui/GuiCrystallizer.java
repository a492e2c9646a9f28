/*
 * Container screen for the crystallizer that draws three bars (redstone, process and storage) from
 * public static bound fields. The foreground layer counts calls in a shared counter, and on every
 * tenth call it sends three packets that carry this class's name and the names of the fields to
 * fill. The bars then draw whatever values those statics hold. All open instances share the
 * statics, which start at 1. The storage tooltip shows IntMin against a fixed 5000mb.
 */
package EVMEVO.LaserMod.gui;

import EVMEVO.LaserMod.container.ContainerCrystallizer;
import EVMEVO.LaserMod.network.PacketGetIntStorage;
import EVMEVO.LaserMod.network.PacketGetWorker;
import EVMEVO.LaserMod.network.PacketHandler;
import EVMEVO.LaserMod.tileentity.TileEntityCrystallizer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class GuiCrystallizer extends GuiContainer {
	public static final ResourceLocation TEXTURE = new ResourceLocation("lasermod", "textures/gui/container/crystallizer.png");
    /**
     * The call counter is static, so every instance shares it, and it wraps at 10.
     */
    private static int sync;
    private TileEntityCrystallizer te;
    private IInventory playerInv;
	/**
	 * These field names are the strings sent in the packets below.
	 */
	public static int rsMin = 1; 
	public static int rsMax = 1;
	public static int prMin = 1;
	public static int prMax = 1;
	public static int IntMin = 1;
	public static int IntMax = 1;
	private ProgressBar rsProgressBar;
	private ProgressBar procesBar;
	private ProgressBar StorageBar;
	public GuiCrystallizer(IInventory playerInv, TileEntityCrystallizer te) {
		super(new ContainerCrystallizer(playerInv, te));
		this.field_146999_f = 176;
        this.field_147000_g = 166;
        this.te = te;
        this.playerInv = playerInv;
        rsProgressBar = new ProgressBar(TEXTURE, ProgressBar.ProgressBarDirection.RIGHT_TO_LEFT, 25, 17, 35+field_147003_i, 12 + field_147009_r, 176, 3);
        procesBar = new ProgressBar(TEXTURE, ProgressBar.ProgressBarDirection.LEFT_TO_RIGHT, 25, 17, 36+field_147003_i, 48+field_147009_r, 201, 3);
        // The storage bar gets fixed offsets 14 and 11, while the other two bars add
        // field_147003_i and field_147009_r as they stand at construction.
        StorageBar = new ProgressBar(TEXTURE, ProgressBar.ProgressBarDirection.DOWN_TO_UP, 17, 61, 14, 11, 176, 21);
	}
	  public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	    {
	        this.func_146276_q_();
	        super.func_73863_a(mouseX, mouseY, partialTicks);
	        this.func_191948_b(mouseX, mouseY);
	    }
	@Override
	    protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
	        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	        // A 28x28 piece taken from texture (204, 84) is drawn at x+173, so it reaches 201 and
	        // extends past the 176-wide panel.
	        func_73729_b(field_147003_i + 173, field_147009_r + 13, 204, 84, 28, 28);
	}
	@Override
	protected void func_146979_b( int mouseX, int mouseY){
		String s = I18n.func_135052_a("container.crystallizer");
        // Centres the title: for a 40-pixel string, x = 88 - 20 = 68.
        this.field_146297_k.field_71466_p.func_78276_b(s, this.field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(s) / 2, 2, 4210752);
        this.field_146297_k.field_71466_p.func_78276_b(this.playerInv.func_145748_c_().func_150254_d(), 8, 72, 4210752);
        // Converts the mouse position to GUI-relative coordinates, assuming the screen is centred.
        // With a screen width of 427 the offset is (427-176)/2 = 125, so mouseX 200 becomes 75.
        int actualMouseX = mouseX - (this.field_146294_l - this.field_146999_f) / 2;
        int actualMouseY = mouseY - (this.field_146295_m - this.field_147000_g) / 2;
        IntMax = this.te.getMaxStored();
        // A non-positive redstone maximum is clamped to 0 with min 1, and the rsMax > 0 check
        // below then skips that bar.
        if(rsMax <= 0){
        	rsMax = 0;
        	rsMin = 1;
        }
        // An empty storage hides the bar and shows the fixed "0/5000mb" text below.
        if(IntMin <= 0){
        	IntMax = 0;
        	IntMin = 0;
        }else{
        	IntMax = 5000;
        }
        StorageBar.setMin(IntMin).setMax(IntMax);
        StorageBar.draw(this.field_146297_k);
        if(rsMax > 0){
            rsProgressBar.setMin(rsMin).setMax(rsMax);
        	rsProgressBar.draw(this.field_146297_k);
        }
        if( prMax > 0){
            procesBar.setMin(prMin).setMax( prMax);
	        procesBar.draw(this.field_146297_k);
        }
		// request fresh values from the server every 10 frames
		sync++;
		sync = sync % 10;
		if(sync == 0){
			// The redstone pair is requested with NORTH and the process pair with EAST. The
			// storage request passes func_184172_bi of the client player.
			PacketHandler.INSTANCE.sendToServer(new PacketGetWorker(te.func_174877_v(), EnumFacing.NORTH, "EVMEVO.LaserMod.gui.GuiCrystallizer", "rsMin", "rsMax"));
			PacketHandler.INSTANCE.sendToServer(new PacketGetWorker(te.func_174877_v(), EnumFacing.EAST, "EVMEVO.LaserMod.gui.GuiCrystallizer", "prMin", "prMax"));
			PacketHandler.INSTANCE.sendToServer(new PacketGetIntStorage(te.func_174877_v(), this.field_146297_k.field_71439_g.func_184172_bi(), "EVMEVO.LaserMod.gui.GuiCrystallizer", "IntMin"));
		}
        // At this point IntMin is either 0 or positive, and IntMax is 5000 whenever it is
        // positive. In that case the storage bar is drawn a second time.
        if(this.IntMin != 0){
        	StorageBar.draw(this.field_146297_k);
	        // The hover box spans x 14 to 32 and y 10 to 71 from the GUI origin, with the edges
	        // included.
	        if(mouseX >= 14+field_147003_i && mouseX <= 14+18+field_147003_i){
	        	if(mouseY >= 10 + field_147009_r && mouseY <= 10+61+field_147009_r){
	        		// The tooltip is drawn at the cursor, relative to the GUI origin like this layer.
	        		func_146279_a(IntMin+"/"+IntMax+"mb", actualMouseX, actualMouseY);
	        	}
	        }
        }else{
	        if(mouseX >= 14+field_147003_i && mouseX <= 14+18+field_147003_i){
	        	if(mouseY >= 10 + field_147009_r && mouseY <= 10+61+field_147009_r){
	        		func_146279_a("0/5000mb" , actualMouseX, actualMouseY);
	        	}
	        }
        }
	}
}
