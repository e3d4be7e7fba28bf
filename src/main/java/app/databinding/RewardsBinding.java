/*
 * Holds the rewards voucher screen: a title, an included warning header, a progress bar and the
 * voucher list, which is reachable as both rv and recyclerView. A subclass binds a
 * RewardsViewModel, a VoucherListAdapter and a WarningUiState, with four observed-field slots, and
 * inflate builds it from fragment_rewards_voucher.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.ui.VoucherListAdapter;
import app.warning.WarningUiState;
import com.melvotra.shop.rewards.RewardsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class RewardsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Its setter is setActionAdapter, not one named after the field.
     */
    public WarningUiState mAction;
    /**
     * An included binding; its views are reached through it rather than through fields here.
     */
    public final WarningLayoutBinding header;
    public final ProgressBar progressBar;

    public final RecyclerView rv;
    // The same list under the name the voucher observer reads.
    public final RecyclerView recyclerView;
    public VoucherListAdapter mRewardsAdapter;
    public final TextView titleText;
    public RewardsViewModel viewModel;

    public abstract void setActionAdapter(WarningUiState warningUiState);

    public abstract void setRewardsAdapter(VoucherListAdapter itemAdapter);

    public abstract void setViewModel(RewardsViewModel rewardsViewModel);

    public RewardsBinding(Object bindingComponent, View root, TextView titleText, WarningLayoutBinding header, ProgressBar progressBar, RecyclerView rv) {
        // Four observed-field slots for the subclass.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.header = header;
        this.progressBar = progressBar;
        this.rv = rv;
        this.recyclerView = rv;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot adds the inflated view to root when
     * true.
     */
    public static RewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards_voucher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
