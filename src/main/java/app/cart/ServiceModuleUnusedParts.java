// Providers taken out of app.cart.ServiceModule because nothing calls them: the renderer that
// AppHelper.createRenderer builds from merged library classes (render.Renderer exists nowhere).
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package app.cart;

import app.shared.helpers.AppHelper;
import render.Renderer;

    public static final Renderer provideOrderViewModel(AppHelper appHelper, ResourceProvider resourceProvider) {
        // There is no null check here, so a null appHelper fails with NullPointerException at this
        // call.
        return appHelper.createRenderer(resourceProvider);
    }
