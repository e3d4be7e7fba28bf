/*
 * Binds the rewards list header. The title text is hidden when the view model reports no vouchers
 * and the page adapter holds no items. The vouchersEmpty LiveData is observed under local id 0.
 * Its changes, like the setters, set bits in mDirtyFlags and request a rebind, and executeBindings
 * then recomputes the hidden state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.rewards.RewardsViewModel;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import app.rewards.ui.RewardsTransactionAdapter;
import app.util.AppUtils;

public final class RewardsListBinding2 extends RewardsListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list view in slot 2 has only an ID. The title is slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    /**
     * Bits: 0x1 vouchersEmpty changed, 0x2 new page adapter, 0x4 new view model, 0x8 full rebind.
     * 0x10 and 0x20 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Views the base holds under other names.
    private final TextView text;

    public RewardsListBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RewardsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
               , (TextView) bindings[1]
               , (PaginatedRecyclerView) bindings[2]
            );
        this.text = titleText;
        this.text.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsTransactionAdapter page = mPage;
        RewardsViewModel viewModel = mViewModel;
        boolean vouchersAndPageEmpty = false;
        boolean viewModelIsVouchersEmptyValue;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData viewModelIsVouchersEmpty = null;
            if (viewModel != null) {
                // read viewModel.vouchersEmpty
                viewModelIsVouchersEmpty = viewModel.vouchersEmpty;
            }
            // Observes the LiveData so its updates reach onFieldChange. A null from a missing view
            // model drops the old observer, and safeUnbox below then turns the missing value into
            // false.
            updateLiveDataRegistration(0, viewModelIsVouchersEmpty);

            // read ViewDataBinding.safeUnbox(viewModel.vouchersEmpty.value)
            viewModelIsVouchersEmptyValue = ViewDataBinding.safeUnbox(viewModelIsVouchersEmpty != null ? (Boolean) viewModelIsVouchersEmpty.getValue() : null);
            // 0x20 marks the empty branch and 0x10 the non-empty one, both on the local copy only.
            // The item count is therefore read only in the empty case.
            if (viewModelIsVouchersEmptyValue) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        } else {
            viewModelIsVouchersEmptyValue = false;
        }
        // For example, empty vouchers with an adapter of 0 items gives true and hides the title.
        // Empty vouchers with no adapter gives false, so the title stays shown. The item count is
        // read at rebind time.
        boolean pageJavaLangObjectNullPageGetItemCount0 = (dirtyFlags & 0x20L) != 0 && page != null && page.getItemCount() <= 0;
        if ((dirtyFlags & 0xfL) != 0 && viewModelIsVouchersEmptyValue) {
            vouchersAndPageEmpty = pageJavaLangObjectNullPageGetItemCount0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any change to the vouchers flag, the adapter or the view model, or for a
            // full rebind.
            AppUtils.setHiddenIf(this.text, vouchersAndPageEmpty);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LiveData changedVouchersEmpty = (LiveData) object;
                // Only fieldId 0, a change of the whole value, marks the LiveData dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setPage(@androidx.annotation.Nullable RewardsTransactionAdapter Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable RewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as not handled, so variables must be set through the typed setters.
        return false;
    }
}
