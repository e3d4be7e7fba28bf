/*
 * Binds a product-filter sheet. A ProductFiltersViewModel (primaryData) supplies max and min
 * values for two text inputs through its filterDataView LiveData, a FilterBrandAdapter
 * (secondaryData) is attached to the brand list, and two buttons post the reset and newEvent
 * events. dirtyFlags uses bit 1 for the LiveData, 2 for the adapter, 4 for the view model and 8
 * for a full rebind; executeBindings matches them against masks 13, 10 and 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.products.product_filters.FilterDataModel;
import kotlin.Unit;
import app.warning2.Event;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.filters.FilterBrandAdapter;
import app.filters.ProductFiltersViewModel;

public final class FilterBinding extends DualInputFormBinding implements PositionClickListener.ClickCallback {

    /**
     * Seven layout ids without bindings occupy slots 6–12 of the 13-entry bindings array.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;
    public final RecyclerView recyclerView;
    public final PositionClickListener onApplyClick;
    public final PositionClickListener onClearClick;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.guidelineStart, 6);
        viewIdIndices.put(R.id.guidelineEnd, 7);
        viewIdIndices.put(R.id.guidelineCenter, 8);
        viewIdIndices.put(R.id.guidelineStartOneThird, 9);
        viewIdIndices.put(R.id.guidelineBottomAction, 10);
        viewIdIndices.put(R.id.tvPrice, 11);
        viewIdIndices.put(R.id.tvBrands, 12);
    }

    public FilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIdIndices));
    }

    // The layout's views, looked up once and indexed as in viewIdIndices.
    private FilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (Button) bindings[4],
                (Button) bindings[5],
                (EditText) bindings[2],
                (EditText) bindings[1]
        );
        // -1 keeps every bit dirty during setup; invalidateAll at the end replaces it with 8,
        // which every mask includes.
        this.dirtyFlags = -1L;

        this.okButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);

        view.setTag(BindingTags.dataBinding, this);

        // executeBindings gives okButton onClearClick (position 1, reset) and cancelButton
        // onApplyClick (position 2, newEvent).
        this.onApplyClick = new PositionClickListener(this, 2);
        this.onClearClick = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {
        if (position == 1) {
            ProductFiltersViewModel vm = this.primaryData;
            if (vm != null) {
                vm.reset.postValue(new Event<>(Unit.INSTANCE));
            }
        } else if (position == 2) {
            ProductFiltersViewModel vm = this.primaryData;
            if (vm != null) {
                vm.newEvent.postValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void executeBindings() {
        Object obj = null;
        long j;
        Object obj2 = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterBrandAdapter filterBrandAdapter = this.secondaryData;
        ProductFiltersViewModel productFiltersViewModel = this.primaryData;
        long j2 = j & 10;
        if ((j & 13) != 0) {
            LiveData<FilterDataModel> liveData = productFiltersViewModel != null ? productFiltersViewModel.filterDataView : null;
            updateLiveDataRegistration(0, liveData);
            // When there is no view model or no value yet, obj and obj2 stay null and both inputs
            // are set to empty text.
            FilterDataModel filterDataModel = liveData != null ? liveData.getValue() : null;
            if (filterDataModel != null) {
                obj2 = filterDataModel.getMax();
                obj = filterDataModel.getMin();
            }
        }
        if ((j & 8) != 0) {
            this.okButton.setOnClickListener(this.onClearClick);
            this.cancelButton.setOnClickListener(this.onApplyClick);
        }
        if ((13 & j) != 0) {
            EditText editText = this.nameInput;
            // max goes into nameInput and min into codeInput; null becomes "" and a value such as
            // 250 becomes "250". setText runs on every match, replacing any text already in the
            // field.
            editText.setText(String.valueOf(obj2 == null ? "" : obj2));
            EditText editText2 = this.codeInput;
            editText2.setText(String.valueOf(obj == null ? "" : obj));
        }
        if (j2 != 0) {
            // Also runs on the first full pass, passing null if no adapter has been set yet.
            RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, filterBrandAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        return true;
    }

    @Override
    public final void setSecondaryData(FilterBrandAdapter filterBrandAdapter) {
        this.secondaryData = filterBrandAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setPrimaryData(ProductFiltersViewModel productFiltersViewModel) {
        this.primaryData = productFiltersViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setSecondaryData((FilterBrandAdapter) variable);
        } else if (90 == variableId) {
            setPrimaryData((ProductFiltersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
