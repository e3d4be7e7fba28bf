/*
 * Binds a place suggestion into a clickable row that shows its address. When tapped, the row asks
 * the search-address view model to fetch the place's details in a coroutine. Setters and
 * invalidateAll() set dirty bits under the lock and request a rebind. executeBindings() applies
 * the address and, on a full rebind, installs the click handler. Clicks arrive through
 * PositionClickListener as onItemClick(), which reads the place and view model current at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.address.SearchAddressViewModel;
import com.melvotra.shop.data.PlaceModel;
import app.address.tasks.FetchLocationDetailCoroutine;
import ui.binding.TextViewBindings;

public final class SearchAddressBinding4 extends SearchAddressBinding3 implements PositionClickListener.ClickCallback {
    /**
     * Created once in the constructor with this binding as callback and id 1, and installed on the
     * root layout on each full rebind.
     */
    public final PositionClickListener clickHandler;
    /**
     * Dirty bits: 1 = place set, 2 = view model set, 4 = full rebind from invalidateAll().
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * Lists views that mapBindings must capture by id rather than by tag; location_pin goes to
     * slot 2 and is not bound to any field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.location_pin, 2);
    }

    public SearchAddressBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchAddressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.addressText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // With no view model the click does nothing. With a view model, a null place makes
        // checkNotNullParameter throw.
        PlaceModel placeModel = this.place;
        SearchAddressViewModel searchAddressViewModel = this.viewModel;
        boolean hasViewModel = searchAddressViewModel != null;
        if (hasViewModel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeModel, "placeModel");
            // Fetch the place details in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(searchAddressViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchLocationDetailCoroutine(searchAddressViewModel, placeModel, null));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaceModel placeModel = this.place;
        // 5 means place or full rebind; a null place binds a null address, which clears the text.
        long placeFlags = flags & 5;
        String address = null;
        if (!(placeFlags == 0 || placeModel == null)) {
            address = placeModel.getAddress();
        }
        // Bit 2 (view model) is in neither mask, so setting only the view model starts a pass that
        // changes no view; the view model is used only on click.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if (placeFlags != 0) {
            TextViewBindings.setTextIfChanged(this.addressText, address);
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
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPlace(PlaceModel placeModel) {
        this.place = placeModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(SearchAddressViewModel searchAddressViewModel) {
        this.viewModel = searchAddressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setPlace((PlaceModel) variable);
        } else if (90 == variableId) {
            setViewModel((SearchAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
