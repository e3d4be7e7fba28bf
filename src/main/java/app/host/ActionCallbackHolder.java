/*
 * Wraps a no-argument Kotlin function in a LayoutCallToSupportBinding.Callback so a binding can
 * carry it; the function is only stored here, never called.
 */
package app.host;

import app.support.LayoutCallToSupportBinding;

import kotlin.jvm.functions.Function0;

public final class ActionCallbackHolder implements LayoutCallToSupportBinding.Callback {
    public final Function0 callback;

    public ActionCallbackHolder(Function0 callback) {
        this.callback = callback;
    }
}
