/*
 * Concrete binding that fills an order-tracking card from an OrderInfoViewModel and forwards two
 * clicks to a TrackingCallbacks. Setters and LiveData change handlers only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits, re-reads and re-registers only the LiveData whose own bit or a whole-model bit is set, and
 * writes the affected views. Bits 1 to 64 stand for the seven LiveData slots 0 to 6, 128 for
 * trackItem, 256 for viewModel and 512 for a full invalidate. The constructor maps the views once,
 * creates the two click listeners and then calls invalidateAll, so the first pass binds
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.listener.PositionClickListener;
import app.util.NumberUtils;
import app.order.track.TrackingCallbacks;
import binding.BindingTags;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.track.OrderInfoViewModel;
import ui.binding.TextViewBindings;

public final class OrderInfoBinding extends OrderTrackBinding implements PositionClickListener.ClickCallback {

    /**
     * Layout ids of views that have no binding expressions, placed in slots 11 and 12 of the
     * 13-slot array that mapBindings fills; slots 0 to 10 come from the layout's tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.estimatedTimeLabel, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }

    /**
     * Created once in the constructor; the one for position 1 is attached to trackButton and the
     * one for position 2 to etaLabel during the full-invalidate pass.
     */
    public final PositionClickListener mTrackItemCallback1;
    public final PositionClickListener mTrackItemCallback2;

    @Override
    public final void onItemClick(int position) {
        // trackItem is read at click time, so a callback set after binding takes effect without a
        // rebind. With no callback the click does nothing, and positions other than 1 and 2 are
        // ignored.
        switch (position) {
            case 1: {
                TrackingCallbacks trackItemCallbacks = trackItem;
                boolean traCbJavaLangObjectNull = (trackItemCallbacks) != (null);
                if (traCbJavaLangObjectNull) {
                    trackItemCallbacks.onCancelled();
                }
                break;
            }
            case 2: {
                TrackingCallbacks trackItemCallbacks = trackItem;
                boolean traCbJavaLangObjectNull = (trackItemCallbacks) != (null);
                if (traCbJavaLangObjectNull) {
                    trackItemCallbacks.onRefresh();
                }
                break;
            }
        }
    }

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the 13 views in slot order, which the
        // private constructor casts; a view of a different type in the layout fails there with
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 go up to OrderTrackBinding as the view fields the rest of this class
        // reads; slots 0, 11 and 12 are not passed up.
        super(bindingComponent, root,
                (View) bindings[1],
                (Button) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[4]);
        // Slots 11 and 12 are only cast into locals, so the layout must hold a TextView and a View
        // under those two ids.
        TextView estimatedTimeLabel = (TextView) bindings[11];
        View separator = (View) bindings[12];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.trackDivider.setTag(null);
        this.trackButton.setTag(null);
        this.statusLabel.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.dateLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.etaLabel.setTag(null);
        this.noteLabel.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key so it can be
        // looked up from the view.
        root.setTag(BindingTags.dataBinding, this);
        // listeners
        mTrackItemCallback1 = new PositionClickListener(this, 1);
        mTrackItemCallback2 = new PositionClickListener(this, 2);
        // Runs after the fields and listeners exist; it sets bit 512, which every mask in
        // executeBindings includes, so the first pass reads all seven LiveData and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so any pending bits collapse into 512,
            // which still selects every block in executeBindings.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTrackItem(TrackingCallbacks trackItem) {
        this.trackItem = trackItem;
        synchronized (this) {
            // No mask in executeBindings includes bit 128, so a new trackItem changes no view;
            // onItemClick picks up the new value on the next click.
            mDirtyFlags |= 128;
        }
        // Ids 33 and 90 are the ones setVariable maps back to setTrackItem and setViewModel.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(OrderInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 is part of every per-LiveData mask, so the next pass fetches all seven
            // LiveData from the new model and moves each slot's observation to them, or to none
            // when the model is null.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to
        // 6, and each handler sets bit 1 << id; for example, slot 3 sets 8. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBagsCountAliasData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRiderNameData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStatusData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLiveTrackingData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAddressAliasData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelOrderIdData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelStatusMessageData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    // A field id of 0 means the whole observed value changed
    private boolean onChangeViewModelBagsCountAliasData(androidx.lifecycle.MutableLiveData ViewModelBagsCountAliasData, int fieldId) {
        // Only a whole-value change sets the slot's bit; returning true reports that the binding
        // is now dirty, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1 to 6 follow the same pattern, each with its own bit from 2 up to 64.
     */
    private boolean onChangeViewModelRiderNameData(androidx.lifecycle.MutableLiveData ViewModelRiderNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusData(androidx.lifecycle.MutableLiveData ViewModelStatusData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveTrackingData(androidx.lifecycle.MutableLiveData ViewModelLiveTrackingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressAliasData(androidx.lifecycle.MutableLiveData ViewModelAddressAliasData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderIdData(androidx.lifecycle.MutableLiveData ViewModelOrderIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusMessageData(androidx.lifecycle.MutableLiveData ViewModelStatusMessageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model.
        OrderInfoViewModel viewModel = this.viewModel;
        boolean viewModelLiveTrackingDataSafeUnboxBoolean = false;
        boolean viewModelBagsCountAliasDataPositive;
        String addressLabelAndroidStringBags_count;
        String viewModelRiderNameDataGetValue;
        String viewModelStatusDataGetValue;
        boolean viewModelAddressAliasDataNotNull;
        String orderIdText;
        String statusMessageText;
        String viewModelAddressAliasDataGetValue;

        // 0x37f is every bit except 128, so a pass caused only by setTrackItem skips all LiveData
        // reads and leaves the locals at their defaults.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each mask is the LiveData's own bit plus 0x300 (new view model or full invalidate).
            // For example, 0x301 runs for a bag-count change, a new model or invalidateAll, but
            // not for a rider-name change, which is bit 2.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelBagsCountAliasData;
                if (viewModel != null) {
                    viewModelBagsCountAliasData = viewModel.getBagsCountAliasData();
                } else {
                    viewModelBagsCountAliasData = null;
                }
                // Registering again on every run keeps slot 0 observing the current model's
                // LiveData; a null LiveData clears the slot.
                updateLiveDataRegistration(0, viewModelBagsCountAliasData);
                Integer viewModelBagsCountAliasDataGetValue;
                if (viewModelBagsCountAliasData != null) {
                    // The cast assumes the LiveData holds an Integer; a value of another type
                    // throws ClassCastException here, and the same holds for the String, Boolean
                    // and Long casts below.
                    viewModelBagsCountAliasDataGetValue = (Integer) viewModelBagsCountAliasData.getValue();
                } else {
                    viewModelBagsCountAliasDataGetValue = null;
                }
                // A missing model, LiveData or value reaches NumberUtils.isPositive as null.
                viewModelBagsCountAliasDataPositive = NumberUtils.isPositive(viewModelBagsCountAliasDataGetValue);
                // The count is formatted into R.string.bags_count with addressLabel's resources,
                // and this text is what addressLabel shows.
                addressLabelAndroidStringBags_count = addressLabel.getResources().getString(R.string.bags_count, viewModelBagsCountAliasDataGetValue);
            } else {
                addressLabelAndroidStringBags_count = null;
                viewModelBagsCountAliasDataPositive = false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelRiderNameData;
                if (viewModel != null) {
                    viewModelRiderNameData = viewModel.getRiderNameData();
                } else {
                    viewModelRiderNameData = null;
                }
                updateLiveDataRegistration(1, viewModelRiderNameData);
                if (viewModelRiderNameData != null) {
                    viewModelRiderNameDataGetValue = (String) viewModelRiderNameData.getValue();
                } else {
                    viewModelRiderNameDataGetValue = null;
                }
            } else {
                viewModelRiderNameDataGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelStatusData;
                if (viewModel != null) {
                    viewModelStatusData = viewModel.getStatusData();
                } else {
                    viewModelStatusData = null;
                }
                updateLiveDataRegistration(2, viewModelStatusData);
                if (viewModelStatusData != null) {
                    viewModelStatusDataGetValue = (String) viewModelStatusData.getValue();
                } else {
                    viewModelStatusDataGetValue = null;
                }
            } else {
                viewModelStatusDataGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelLiveTrackingData;
                if (viewModel != null) {
                    viewModelLiveTrackingData = viewModel.getLiveTrackingData();
                } else {
                    viewModelLiveTrackingData = null;
                }
                updateLiveDataRegistration(3, viewModelLiveTrackingData);
                // safeUnbox turns a missing model, LiveData or value into false.
                viewModelLiveTrackingDataSafeUnboxBoolean = ViewDataBinding.safeUnbox(viewModelLiveTrackingData != null ? (Boolean) viewModelLiveTrackingData.getValue() : null);
            } else {
                viewModelLiveTrackingDataSafeUnboxBoolean = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelAddressAliasData;
                if (viewModel != null) {
                    viewModelAddressAliasData = viewModel.getAddressAliasData();
                } else {
                    viewModelAddressAliasData = null;
                }
                updateLiveDataRegistration(4, viewModelAddressAliasData);
                if (viewModelAddressAliasData != null) {
                    viewModelAddressAliasDataGetValue = (String) viewModelAddressAliasData.getValue();
                } else {
                    viewModelAddressAliasDataGetValue = null;
                }
                // Any non-null alias, including the empty string, sets the flag that both
                // statusLabel and priceLabel receive through setHiddenIf.
                if (viewModelAddressAliasDataGetValue != null) {
                    viewModelAddressAliasDataNotNull = true;
                } else {
                    viewModelAddressAliasDataNotNull = false;
                }
            } else {
                viewModelAddressAliasDataGetValue = null;
                viewModelAddressAliasDataNotNull = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelOrderIdData;
                if (viewModel != null) {
                    viewModelOrderIdData = viewModel.getOrderIdData();
                } else {
                    viewModelOrderIdData = null;
                }
                updateLiveDataRegistration(5, viewModelOrderIdData);
                // A null order id is passed as is into the R.string.order_number format.
                Long viewModelOrderIdDataGetValue = viewModelOrderIdData != null ? (Long) viewModelOrderIdData.getValue() : null;
                orderIdText = noteLabel.getResources().getString(R.string.order_number, viewModelOrderIdDataGetValue);
            } else {
                orderIdText = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelStatusMessageData;
                if (viewModel != null) {
                    viewModelStatusMessageData = viewModel.getStatusMessageData();
                } else {
                    viewModelStatusMessageData = null;
                }
                updateLiveDataRegistration(6, viewModelStatusMessageData);
                if (viewModelStatusMessageData != null) {
                    statusMessageText = (String) viewModelStatusMessageData.getValue();
                } else {
                    statusMessageText = null;
                }
            } else {
                statusMessageText = null;
            }
        } else {
            // When none of the bits in 0x37f is set, every local keeps its default, and every view
            // block below is skipped as well, since each of their masks lies inside 0x37f.
            statusMessageText = null;
            orderIdText = null;
            addressLabelAndroidStringBags_count = null;
            viewModelBagsCountAliasDataPositive = false;
            viewModelAddressAliasDataNotNull = false;
            viewModelRiderNameDataGetValue = null;
            viewModelStatusDataGetValue = null;
            viewModelAddressAliasDataGetValue = null;
        }
        // trackDivider, trackButton and phoneLabel all take the live-tracking flag; phoneLabel's
        // text comes from the rider name in a separate block.
        if ((dirtyFlags & 0x308L) != 0) {
            AppUtils.setHiddenIf(this.trackDivider, viewModelLiveTrackingDataSafeUnboxBoolean);
            AppUtils.setHiddenIf(this.trackButton, viewModelLiveTrackingDataSafeUnboxBoolean);
            AppUtils.setHiddenIf(this.phoneLabel, viewModelLiveTrackingDataSafeUnboxBoolean);
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x200L) != 0) {
            this.trackButton.setOnClickListener(mTrackItemCallback1);
            this.etaLabel.setOnClickListener(mTrackItemCallback2);
        }
        // statusLabel shows the address alias text itself, and the same non-null check drives both
        // statusLabel and priceLabel.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindings.setTextIfChanged(this.statusLabel, viewModelAddressAliasDataGetValue);
            AppUtils.setHiddenIf(this.statusLabel, viewModelAddressAliasDataNotNull);
            AppUtils.setHiddenIf(this.priceLabel, viewModelAddressAliasDataNotNull);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindings.setTextIfChanged(this.dateLabel, statusMessageText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindings.setTextIfChanged(this.addressLabel, addressLabelAndroidStringBags_count);
            AppUtils.setHiddenIf(this.addressLabel, viewModelBagsCountAliasDataPositive);
        }
        // Each remaining block writes only when its own bit or 0x300 is set. For example, a status
        // change (bit 4) rewrites totalLabel and nothing else.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindings.setTextIfChanged(this.phoneLabel, viewModelRiderNameDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindings.setTextIfChanged(this.totalLabel, viewModelStatusDataGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindings.setTextIfChanged(this.noteLabel, orderIdText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the generic variable ids to the typed setters; a variable of the wrong class
        // throws ClassCastException, and unknown ids return false.
        if (33 == variableId) {
            setTrackItem((TrackingCallbacks) variable);
        } else if (90 == variableId) {
            setViewModel((OrderInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
