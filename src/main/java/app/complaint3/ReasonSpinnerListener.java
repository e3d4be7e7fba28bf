/*
 * Spinner selection listener that passes each allowed position to a callback as a boxed Integer.
 * Entries before the last one are passed on; the final entry is dropped.
 */
package app.complaint3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ReasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final Function1<Integer, Unit> callback;

    public ReasonSpinnerListener(Function1<? super Integer, Unit> callback) {
        this.callback = (Function1<Integer, Unit>) callback;
    }

    // The last spinner entry is not a selectable reason
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null parent leaves count null, and checkNotNull then throws.
        Integer count = parent != null ? Integer.valueOf(parent.getCount()) : null;
        Intrinsics.checkNotNull(count);
        // Example: with 5 entries, positions 0 to 3 are forwarded and 4 is dropped. With a single
        // entry nothing is ever forwarded.
        if (position < count.intValue() - 1) {
            this.callback.invoke(Integer.valueOf(position));
        }
    }

    /**
     * An empty selection sends nothing, so the callback's last position stands.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
