/*
 * Binds a product collection screen to the view model's uiState LiveData. Loading shows the
 * progress bar, Success the list and Empty the header group, and the same state is also submitted
 * to the list. The ProductAdapter variable named state is attached to the RecyclerView in a
 * separate block. uiState is registered in slot 0 so that onFieldChange can set bit 0 when it
 * emits. The setters set bits 1 and 2, invalidateAll sets bit 3, and executeBindings runs only the
 * blocks whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProductAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.shared.helpers.AppHelper;
import app.util.AppUtils;
import app.wrappers.Resource;
import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.products.collection.ProductCollectionViewModel;

public final class ProductCollectionBinding2 extends ProductCollectionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: viewModel.uiState, bit 1: viewModel, bit 2: state, bit 3: invalidate all
    public long dirtyFlags = -1L;

    static {
        // The empty-state image and label have no bindings and are looked up by id into slots 4
        // and 5 of six.
        sViewsWithIds.put(R.id.imgNoProducts, 4);
        sViewsWithIds.put(R.id.lblNoProductsFound, 5);
    }

    public ProductCollectionBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductCollectionBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the content layout, slot 1 the list, slot 2 the header group and slot 3 the
        // progress bar.
        super(bindingComponent, root, (Group) bindings[2], (ConstraintLayout) bindings[0], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
        AppCompatImageView imgNoProducts = (AppCompatImageView) bindings[4];
        TextView lblNoProductsFound = (TextView) bindings[5];
        this.header.setTag(null);
        this.content.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProductCollectionViewModel viewModel = this.viewModel;
        final ProductAdapter state = mState;
        Resource uiState = null;
        int visibility = 0;
        boolean successState;
        boolean isLoading;

        // Mask 0xb covers uiState, the view model and invalidate-all. The LiveData is read and
        // registered again whenever the view model is replaced. Example: uiState emitting Loading
        // sets flags 0x1, which gives isLoading true, successState false and visibility from
        // toViewVisibility(false), while the adapter block (0xc) is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData uiState1;
            // read viewModel.uiState
            if (viewModel != null) {
                uiState1 = viewModel.getUiState();
            } else {
                uiState1 = null;
            }
            this.updateLiveDataRegistration(0, uiState1);

            if (uiState1 != null) {
                // read viewModel.uiState.getValue()
                uiState = (Resource) uiState1.getValue();
            }
            successState = uiState instanceof Resource.Success;
            isLoading = uiState instanceof Resource.Loading;
            // visibility is an int passed straight to setVisibility. Outside this block it stays
            // 0, but the header line below then does not run either.
            visibility = AppHelper.toViewVisibility(uiState instanceof Resource.Empty);
        } else {
            isLoading = false;
            successState = false;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.header.setVisibility(visibility);

            AppUtils.setHiddenIf(this.progress, isLoading);
            AppUtils.setHiddenIf(this.recyclerView, successState);

            // Runs on every uiState-related rebind, including the first one, where it comes before
            // attachAdapter in the same pass.
            RecyclerViewExtensionsKt.submitFlowOptionally(this.recyclerView, uiState, true);
        }
        // Mask 0xc is the adapter bit plus invalidate-all. A new adapter is attached without
        // touching visibility or submitting the state again.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, state);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                LiveData uiState = (LiveData) object;
                // Only fieldId 0 on slot 0 sets the uiState bit. Other ids return false and cause
                // no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(ProductCollectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // setViewModel announces id 88, the same id setVariable routes to it. setState uses 54.
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setState(ProductAdapter state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((ProductCollectionViewModel) variable);
        } else if (54 == variableId) {
            setState((ProductAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
