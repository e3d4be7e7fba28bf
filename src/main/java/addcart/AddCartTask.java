/*
 * Runnable that acts on a target object chosen by kind; AddCartVisibilityHandler posts it with an
 * AddCartButton and kind 0.
 */
package addcart;

import com.melvotra.shop.widgets.addcart.AddCartButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Runnable shared by several call sites; {@code kind} selects the work that runs. */
public final class AddCartTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Only kind 0 has a branch: it refreshes the button's view model. Any other kind returns
        // without doing anything.
        switch (this.kind) {
            case 0: {
                AddCartButton addCartButton = (AddCartButton) this.target;
                Intrinsics.checkNotNullParameter(addCartButton, "this$0");
                addCartButton.getViewModel().refresh();
                return;
            }
        }
    }

    public AddCartTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
