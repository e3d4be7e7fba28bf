/*
 * Abstract binding for the rewards transaction screen. It holds a title and a paginated list, plus
 * the view model and a RewardsTransactionAdapter named page. Subclasses provide the setters, and
 * the getters return the current fields, which stay null until they are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rewards.ui.RewardsTransactionAdapter;

import com.melvotra.shop.rewards.RewardsViewModel;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class RewardsListBinding extends ViewDataBinding {

    public final TextView titleText;
    public final PaginatedRecyclerView itemsList;

    public RewardsViewModel mViewModel;
    public RewardsTransactionAdapter mPage;
    
    public RewardsListBinding(Object _bindingComponent, View _root, TextView titleText, PaginatedRecyclerView itemsList) {
        // One observable slot is reserved for a LiveData or observable field that a subclass
        // registers.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.itemsList = itemsList;

    }
    
    public abstract void setPage(RewardsTransactionAdapter page);

    public RewardsTransactionAdapter getPage() {
        return mPage;
    }
    public abstract void setViewModel(RewardsViewModel viewModel);

    public RewardsViewModel getViewModel() {
        return mViewModel;
    }

    public static final int NO_ID = 0;

    public static RewardsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Builds the binding from R.layout.fragment_rewards_transaction with the default
        // component.
        return ViewDataBinding.<RewardsListBinding>inflateInternal(inflater, R.layout.fragment_rewards_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
