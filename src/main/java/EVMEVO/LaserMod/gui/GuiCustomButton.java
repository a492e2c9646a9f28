/*
 * Button that draws itself from a replaceable texture and can show an item stack to the left of
 * its centred label. The background is cut into two halves: the left half comes from u=0 and the
 * right half ends at u=200, so a button narrower than 200 still shows both end caps. The texture
 * row is 46 + 20*i, where i comes from func_146114_a. Callers set the texture, stack and item flag
 * through the setters. With the flag on, a stack must be set first, because its count is read
 * while drawing.
 */
package EVMEVO.LaserMod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiCustomButton extends GuiButton {
	/**
	 * Drawn only when RenderItem is true, and null until setStack is called.
	 */
	ItemStack stack;
	protected ResourceLocation TEXTURE = new ResourceLocation("textures/gui/widgets.png");
	protected boolean RenderItem = false;
	public GuiCustomButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(this.TEXTURE);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Hover uses half-open bounds, so a button at x 10 with width 100 is hovered for
            // mouseX 10 through 109.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int i = this.func_146114_a(this.field_146123_n);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // With width 120, the left 60 pixels come from u 0 to 60 and the right 60 from u 140
            // to 200.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + i * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + i * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            // Colour precedence is a nonzero packedFGColour first, then the disabled colour, then
            // the hovered colour, and otherwise this default.
            int j = 14737632;

            if (packedFGColour != 0)
            {
                j = this.packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                j = 10526880;
            }
            else if (this.field_146123_n)
            {
                j = 16777120;
            }

            int xOff = 0;
            if(this.isRenderItem()){
            	// The label moves 9 pixels right to make room for the item, which is drawn 2
            	// pixels in from the left edge.
            	xOff = 9;
                float scale = 1.0f;
                GlStateManager.func_179109_b(0, 0, field_73735_i);
                GlStateManager.func_179152_a(scale, scale, scale);
                GlStateManager.func_179123_a();
                RenderHelper.func_74519_b();

                int x = this.field_146128_h + 2;
                int y = this.field_146129_i;

                Minecraft.func_71410_x().func_175599_af().func_175042_a(stack, x, y);
                // The count text is drawn only for stacks of more than one.
                if (stack.func_190916_E() > 1) {
                    Minecraft.func_71410_x().func_175599_af().func_180453_a(fontrenderer, stack, x, y, stack.func_190916_E() + "");
                }
                RenderHelper.func_74518_a();
                GlStateManager.func_179099_b();
            }
            // The label y centres a text height of 8, so a height of 20 gives y + 6.
            this.func_73732_a(fontrenderer, this.field_146126_j, xOff + this.field_146128_h + this.field_146120_f / 2 , this.field_146129_i + (this.field_146121_g - 8) / 2, j);
        }
    }

    public void setRenderItem(boolean renderItem) {
        RenderItem = renderItem;
    }

    public boolean isRenderItem() {
        return RenderItem;
    }

    /**
     * Replaces the sheet used by both halves above, but the layout still assumes a 200-wide strip
     * with rows starting at v 46.
     */
    public void setTexture(ResourceLocation texture) {
        TEXTURE = texture;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;

    }
}
