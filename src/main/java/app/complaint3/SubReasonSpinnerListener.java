package app.complaint3;

import android.view.View;
import android.widget.AdapterView;

import gm.n_2;

import rm.l_2;

/**
 * Forwards sub-reason spinner picks to the callback by position.
 */
public final class SubReasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final l_2<Integer, n_2> callback;

    public SubReasonSpinnerListener(l_2<? super Integer, n_2> callback) {
        this.callback = (l_2<Integer, n_2>) callback;
    }

    // The last spinner entry is not a selectable sub-reason
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Integer count = parent != null ? Integer.valueOf(parent.getCount()) : null;
        sm.i_2.c(count);
        // For example, with 3 entries, positions 0 and 1 are passed on and position 2 is ignored.
        if (position < count.intValue() - 1) {
            this.callback.invoke(Integer.valueOf(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
