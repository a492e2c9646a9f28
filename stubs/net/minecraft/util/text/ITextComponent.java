// Stand-in for Minecraft's ITextComponent (net.minecraft.util.text.ITextComponent): displayable text.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150254_d();

	String func_150260_c();
}
