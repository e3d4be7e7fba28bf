/*
 * Runnable posted by AddressSearchWatcher. For kind 0 it casts its two stored objects to the
 * activity and the typed text, then calls searchPlaces with the text as a String; any other kind
 * does nothing.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: the kind comes last, as in new
     * AddressTaskRunnable(activity, text, 0).
     */
    public AddressTaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AddressSelectionActivity addressSelectionActivity = (AddressSelectionActivity) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                Intrinsics.checkNotNullParameter(addressSelectionActivity, "this$0");
                Intrinsics.checkNotNullParameter(charSequence, "$text");
                addressSelectionActivity.searchPlaces(charSequence.toString());
                return;
        }
    }
}
