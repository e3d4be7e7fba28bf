/*
 * Concrete binding for a country and area search layout that has no variables and no expressions:
 * it maps the layout's views, passes four of them to its base, and runs the dirty-flag cycle in
 * which invalidateAll marks a bind as pending and executeBindings just clears it. setVariable
 * refuses every id, so no data can be attached through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import binding.BindingTags;

public final class CountrySearchBinding extends ReferralSearchBinding {
    /**
     * Maps view ids to their slot in the bindings array; slot 0 is the root, filled from the
     * layout itself.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.inputCountry, 1);
        VIEW_IDS.put(R.id.txtCountry, 2);
        VIEW_IDS.put(R.id.recyclerCities, 3);
        VIEW_IDS.put(R.id.txtNoCitiesFound, 4);
        VIEW_IDS.put(R.id.tvTellArea, 5);
        VIEW_IDS.put(R.id.etSearchAreaBox, 6);
        VIEW_IDS.put(R.id.recyclerViewSearch, 7);
        VIEW_IDS.put(R.id.divider, 8);
        VIEW_IDS.put(R.id.llCurrentLocation, 9);
    }

    public CountrySearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 10 slots, indexed as in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private CountrySearchBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputLayout) bindings[1],
                (RecyclerView) bindings[3], (AppCompatAutoCompleteTextView) bindings[2],
                (TextView) bindings[4]
        );
        View divider = (View) bindings[8];
        EditText etSearchAreaBox = (EditText) bindings[6];
        LinearLayout llCurrentLocation = (LinearLayout) bindings[9];
        RecyclerView recyclerViewSearch = (RecyclerView) bindings[7];
        TextView tvTellArea = (TextView) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root once the views have been mapped.
        rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Marks a first bind pending so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
