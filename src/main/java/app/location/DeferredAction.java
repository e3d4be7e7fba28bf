/*
 * A Runnable that picks one of two actions on a stored activity by its integer kind. Kind 0 makes
 * a location picker load the last location, and any other kind finishes the activity.
 */
package app.location;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final FragmentActivity target;

    public DeferredAction(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.target = fragmentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the target to be a LocationPickerActivity, or this cast throws
                // ClassCastException.
                LocationPickerActivity this$0 = (LocationPickerActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int requestCode = LocationPickerActivity.REQUEST_CODE;
                this$0.loadLastLocation();
                return;
            default:
                // Every kind other than 0, including negative values, lands here and closes the
                // activity.
                this.target.finish();
                return;
        }
    }
}
