/*
 * Shows the same collapsible list as a reason adapter: a header row at position 0 and, when
 * expanded, one checkbox row per sub-reason. Each checkbox row's binding also gets the
 * OrderComplaintViewModel, so the row layout's binding expressions can use it. Header taps go to
 * an ExpandToggleClickListener. It flips the shared state's expanded flag, reports the inserted or
 * removed range starting at offset, and then rebinds the header. getItemCount and onBindViewHolder
 * read that same state, so the flag and the notifications have to change together.
 */
package app.helpandsupport.ordercomplaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.complaint.ticketdetail.ClickDispatcher;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

import app.databinding.ItemComplaintReasonBinding;
import app.databinding.OrderComplaintBinding4;

public final class ComplaintReasonWithViewModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared reason model. Its expanded flag sets the row count and its subReasons list supplies
     * the checkbox rows.
     */
    public final OrderComplaintReasonUiModel state;
    /**
     * Set on every sub-reason row's binding. The constructor rejects null here.
     */
    public final OrderComplaintViewModel viewModel;
    public final int headerCount;
    /**
     * Adapter position of the first sub-reason row. The toggle listener uses it as the start of
     * the inserted or removed range.
     */
    public final int offset;

    @Override
    public int getItemCount() {
        int count = this.headerCount;
        // Example: 2 sub-reasons while expanded gives 3 rows. Collapsed gives 1.
        return this.state.expanded ? this.state.subReasons.size() + count : count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every later position is a checkbox row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HeaderWithViewModelViewHolder) {
            OrderComplaintReasonUiModel reason = this.state;
            HeaderWithViewModelViewHolder viewHolder = (HeaderWithViewModelViewHolder) holder;
            // Made per bind and holding the adapter itself, so it reads the state as it is at
            // click time, not at bind time.
            ExpandToggleClickListener clickListener = new ExpandToggleClickListener(this);
            Intrinsics.checkNotNullParameter(reason, "item");
            viewHolder.binding.setItem(reason);
            viewHolder.binding.title.setText(reason.title);
            viewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(clickListener, 2));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof CheckboxReasonWithViewModelViewHolder) {
            CheckboxReasonWithViewModelViewHolder viewHolder = (CheckboxReasonWithViewModelViewHolder) holder;
            // Subtracting headerCount turns the adapter position into a sub-reason index. For
            // example, position 1 becomes index 0.
            OrderComplaintSubReasonUiModel reason = this.state.subReasons.get(position - this.headerCount);
            OrderComplaintViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(reason, "item");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            viewHolder.binding.setSelectedSubReason(reason);
            viewHolder.binding.setViewModel(viewModel);
            // Applies both variables at once, so the row shows the current sub-reason before
            // layout.
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType != 0) {
            if (viewType != 1) {
                // Any view type other than 0 or 1 fails at once with an exception.
                throw new IllegalStateException("Invalid view type param value in complaint Reasons");
            }
            CheckboxReasonWithViewModelViewHolder.CheckboxReasonWithViewModelViewHolderTag holderTag = CheckboxReasonWithViewModelViewHolder.tag;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with attachToParent false, because RecyclerView attaches each row itself.
            OrderComplaintBinding4 binding = (OrderComplaintBinding4) DataBindingUtil.inflate(inflater, R.layout.item_complaint_sub_reason_with_checkbox, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            viewHolder = new CheckboxReasonWithViewModelViewHolder(binding);
        } else {
            HeaderWithViewModelViewHolder.HeaderWithViewModelViewHolderTag holderTag = HeaderWithViewModelViewHolder.tag;
            ItemComplaintReasonBinding binding = ItemComplaintReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            viewHolder = new HeaderWithViewModelViewHolder(binding);
        }
        return viewHolder;
    }

    public ComplaintReasonWithViewModelAdapter(OrderComplaintReasonUiModel state, OrderComplaintViewModel viewModel) {
        super();
        // Fails at construction when no view model is given. state is not checked.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.state = state;
        this.viewModel = viewModel;
        this.headerCount = 1;
        this.offset = 1;
    }

    public static final class CheckboxReasonWithViewModelViewHolder extends RecyclerView.ViewHolder {
        public static final CheckboxReasonWithViewModelViewHolderTag tag = new CheckboxReasonWithViewModelViewHolderTag();
        public final OrderComplaintBinding4 binding;

        public CheckboxReasonWithViewModelViewHolder(OrderComplaintBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class CheckboxReasonWithViewModelViewHolderTag {
        }
    }

    public static final class HeaderWithViewModelViewHolder extends RecyclerView.ViewHolder {
        public static final HeaderWithViewModelViewHolderTag tag = new HeaderWithViewModelViewHolderTag();
        public final ItemComplaintReasonBinding binding;

        public HeaderWithViewModelViewHolder(ItemComplaintReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class HeaderWithViewModelViewHolderTag {
        }
    }
}
