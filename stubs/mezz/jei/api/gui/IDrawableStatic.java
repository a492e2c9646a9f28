// Stand-in for JEI's IDrawableStatic (mezz.jei.api.gui.IDrawableStatic).
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
