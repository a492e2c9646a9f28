// Stand-in for Minecraft's TextComponentString (net.minecraft.util.text.TextComponentString): literal text without formatting.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	/**
	 * Plain text here; Minecraft adds formatting codes and a closing reset.
	 */
	@Override
	public String func_150254_d() { return text; }

	@Override
	public String func_150260_c() { return text; }

	@Override
	public String toString() { return text; }
}
