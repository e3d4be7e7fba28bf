/*
 * Binds a category list screen: the RecyclerView gets the category adapter and the Resource from
 * the view model's categories LiveData. The list, progress bar and status text each receive a flag
 * saying whether that value is a Success, a Loading or an Empty. The setters and the LiveData
 * callback set dirty bits, and executeBindings clears them under the lock and updates only the
 * views those bits cover. The toolbar from slot 5 is handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.CategoryListAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.wrappers.Resource;
import com.melvotra.shop.R;
import com.melvotra.shop.categories.CategoriesViewModel;

public final class CategoriesBinding4 extends CategoriesBinding3 {

    /**
     * Slot 4 holds the appBar and slot 5 the toolbar. Only the toolbar is passed on, to the
     * superclass.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bits: 1 means the categories LiveData changed, 2 the adapter was set, 4 the view model was
     * set, 8 everything is invalid.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    /**
     * Six slots: 0 is the LinearLayout root, 1 the list, 2 the progress bar, 3 the status text, 4
     * the appBar, 5 the toolbar.
     */
    public CategoriesBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private CategoriesBinding4(DataBindingComponent bindingComponent, @NonNull View root, Object[] arrObject) {
        super(bindingComponent, root, (Toolbar) arrObject[5]);

        ((LinearLayout) arrObject[0]).setTag(null);
        recyclerView = (RecyclerView) arrObject[1];
        recyclerView.setTag(null);
        progressBar = (ProgressBar) arrObject[2];
        progressBar.setTag(null);
        statusText = (TextView) arrObject[3];
        statusText.setTag(null);

        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 4);
        viewIds.put(R.id.toolbar, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because both masks used later (13 and 10) include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the categories LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCategories(LiveData ViewModelCategories, int fieldId) {
        // Only fieldId 0 marks the categories as changed and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The snapshot-and-clear under the lock keeps updates that arrive during the pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryListAdapter categoryItem = this.categoryItem;
        boolean viewModelCategoriesResourceValueIsEmpty = false;
        boolean viewModelCategoriesResourceValueIsSuccess = false;
        boolean viewModelCategoriesResourceValueIsLoading = false;
        CategoriesViewModel viewModel = this.viewModel;

        Resource resourceViewModelCategoriesListValue = null;
        // 13 = 1|4|8. For example, when the LiveData emits, the flags are 1: this block and the
        // block at the end run, and the adapter is left alone.
        if ((dirtyFlags & 13L) != 0) {
            LiveData viewModelCategories = null;
            if (viewModel != null) {
                viewModelCategories = viewModel.getCategories();
            }
            // Moves observation to the current LiveData, or to none when there is no view model.
            updateLiveDataRegistration(0, viewModelCategories);

            if (viewModelCategories != null) {
                resourceViewModelCategoriesListValue = (Resource) viewModelCategories.getValue();
            }

            // A null value matches none of the three instanceof tests, so all three flags stay
            // false.
            viewModelCategoriesResourceValueIsSuccess = resourceViewModelCategoriesListValue instanceof Resource.Success;
            viewModelCategoriesResourceValueIsLoading = resourceViewModelCategoriesListValue instanceof Resource.Loading;
            viewModelCategoriesResourceValueIsEmpty = resourceViewModelCategoriesListValue instanceof Resource.Empty;
        }
        if ((dirtyFlags & 10L) != 0) {
            // 10 = 2|8, so the adapter is attached only when it is set or on a full invalidation.
            RecyclerViewExtensionsKt.attachAdapter(recyclerView, categoryItem);
        }
        if ((dirtyFlags & 13L) != 0) {
            // The list gets the Success flag, the progress bar the Loading flag and the status
            // text the Empty flag. With a null value all three get false.
            RecyclerViewExtensionsKt.submitFlow(recyclerView, resourceViewModelCategoriesListValue);
            AppUtils.setHiddenIf(recyclerView, viewModelCategoriesResourceValueIsSuccess);
            AppUtils.setHiddenIf(progressBar, viewModelCategoriesResourceValueIsLoading);
            AppUtils.setHiddenIf(statusText, viewModelCategoriesResourceValueIsEmpty);
        }
    }

    @Override
    public final void setCategoryItem(@Nullable CategoryListAdapter categoryItem) {
        // Stores the adapter, sets bit 2 and notifies property 4. The adapter is attached on the
        // next pass.
        this.categoryItem = categoryItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable CategoriesViewModel viewModel) {
        // Sets bit 4, so the next pass reads the categories LiveData from the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCategoryItem((CategoryListAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((CategoriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
