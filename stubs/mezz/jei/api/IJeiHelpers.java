// Stand-in for JEI's IJeiHelpers (mezz.jei.api.IJeiHelpers).
package mezz.jei.api;

import mezz.jei.api.recipe.IStackHelper;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
	IStackHelper getStackHelper();
}
