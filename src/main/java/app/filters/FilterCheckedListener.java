/*
 * Copies a checkbox's checked state into its `FilterModel` each time it changes, and does nothing
 * when the model is null.
 */
package app.filters;

import android.widget.CompoundButton;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterModel filterModel;

    public FilterCheckedListener(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FilterModel filterModel = this.filterModel;
        if (filterModel != null) {
            filterModel.isChecked = z;
        }
    }
}
