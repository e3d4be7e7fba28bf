/*
 * Binds the change-address screen: an address list fed by the view model's LiveData, a loading
 * indicator, the list adapter and two clickable text actions. Each setter stores its input, ORs in
 * a dirty bit, notifies its property id and requests a rebind. A change in the observed LiveData
 * reaches onFieldChange, which sets bit 1. executeBindings snapshots and clears the bits under the
 * lock, registers the current LiveData, and updates only the views whose mask matches. Both text
 * views send clicks through PositionClickListener instances back to onItemClick with a position
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.address.ChangeAddressViewModel;

import app.address.tasks.ChangeAddressAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.warning2.Event;
import app.wrappers.Resource;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import kotlin.Unit;

public final class ChangeAddressBinding2 extends ChangeAddressBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps view ids that carry no binding expression to slots 5 to 7 of the bindings array, so
     * mapBindings can still place those views.
     */
    public static final SparseIntArray viewIndexes;
    public final PositionClickListener firstClickListener;
    // Dirty bits: 1 addresses live data, 2 adapter, 4 view model, 8 rebind all.
    public long dirtyFlags = -1;
    public final ProgressBar loadingIndicator;
    public final PositionClickListener secondClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.heading, 5);
        sparseIntArray.put(R.id.ivClose, 6);
        sparseIntArray.put(R.id.separator, 7);
    }

    // Views the base holds under other names.
    private final TextView secondActionView;
    private final TextView firstActionView;

    public ChangeAddressBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array: slots 0 to 4 come from tagged views and slots 5 to
        // 7 from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private ChangeAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[6], (RecyclerView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.secondActionView = titleView;
        this.firstActionView = subtitleView;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.loadingIndicator = progressBar;
        progressBar.setTag((Object) null);
        this.addressList.setTag((Object) null);
        this.secondActionView.setTag((Object) null);
        this.firstActionView.setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        // Ids 1 and 2 are the position values that onItemClick receives, and they tell the two
        // actions apart.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        // Only local field 0, the address LiveData registered in executeBindings, marks the list
        // dirty, and only with field id 0, the whole object. Returning true tells the base that a
        // rebind is needed.
        if (index != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setAddressItem(ChangeAddressAdapter addressItem) {
        this.addressItem = addressItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(ChangeAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Resource resource;
        boolean notSuccess;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangeAddressAdapter changeAddressAdapter = this.addressItem;
        ChangeAddressViewModel changeAddressViewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8: a new LiveData value, a new view model or a full rebind. For
        // example, after setViewModel flags is 4, and 4 & 13 is 4, so the list source is looked up
        // again.
        long addressesDirty = flags & 13;
        if (addressesDirty != 0) {
            LiveData liveData = changeAddressViewModel != null ? changeAddressViewModel.getAddressList() : null;
            // Registering slot 0 replaces the observer on any earlier LiveData with one on the
            // current LiveData, or with none when the view model is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                resource = (Resource) liveData.getValue();
            } else {
                resource = null;
            }
            // A null resource, from a missing view model or a LiveData with no value, also counts
            // as not successful.
            notSuccess = !(resource instanceof Resource.Success);
        } else {
            resource = null;
            notSuccess = false;
        }
        if ((flags & 13) != 0) {
            AppUtils.setHiddenIf(this.loadingIndicator, notSuccess);
            RecyclerViewExtensionsKt.submitFlow(this.addressList, resource);
        }
        // Mask 10 is bits 2 and 8, so the adapter is attached only for a new adapter or a full
        // rebind, not on every list update.
        if ((flags & 10) != 0) {
            RecyclerViewExtensionsKt.attachAdapter(this.addressList, changeAddressAdapter);
        }
        // The click listeners are final and never change, so they are set only on the full rebind
        // that invalidateAll requests.
        if ((flags & 8) != 0) {
            this.secondActionView.setOnClickListener(this.secondClickListener);
            this.firstActionView.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final void onItemClick(int position) {
        boolean hasViewModel;
        // Positions 1 and 2 take the same steps: post a save Event, then call onClickEvent. Any
        // other position, or a missing view model, does nothing.
        if (position != 1) {
            if (position == 2) {
                ChangeAddressViewModel changeAddressViewModel = this.viewModel;
                if (changeAddressViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    changeAddressViewModel.getSaveEvent().setValue(new Event<>(Unit.INSTANCE));
                    changeAddressViewModel.onClickEvent();
                    return;
                }
                return;
            }
            return;
        }
        ChangeAddressViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.getSaveEvent().setValue(new Event<>(Unit.INSTANCE));
            currentViewModel.onClickEvent();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setAddressItem((ChangeAddressAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((ChangeAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
