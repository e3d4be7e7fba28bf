/*
 * Text watcher on the address search field that debounces searches. Each change of three or more
 * characters cancels the search already posted and posts a new AddressTaskRunnable on the
 * activity's handler, which calls searchPlaces after 1500 ms.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSearchWatcher implements TextWatcher {
    public final AddressSelectionActivity activity;

    public AddressSearchWatcher(AddressSelectionActivity addressSelectionActivity) {
        this.activity = addressSelectionActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // Debounce the address search while the user types
        if (charSequence.length() >= 3 && this.activity.getSearchEnabled()) {
            Runnable runnable = this.activity.getPendingTask();
            if (runnable != null) {
                // Removing the pending task means typing "mai" and then "main" within 1500 ms runs
                // only one search, for "main".
                this.activity.getHandler().removeCallbacks(runnable);
            }
            AddressSelectionActivity addressSelectionActivity = this.activity;
            addressSelectionActivity.setPendingTask(new AddressTaskRunnable(addressSelectionActivity, charSequence, 0));
            this.activity.getHandler().postDelayed(this.activity.getPendingTask(), 1500L);
        }
        // The flag is set back to true after every change, so clearing it beforehand suppresses
        // exactly the next change's search. Texts shorter than three characters never search.
        this.activity.setSearchEnabled(true);
    }
}
