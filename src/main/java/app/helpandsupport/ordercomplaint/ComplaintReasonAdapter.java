/*
 * Renders one complaint reason as a collapsible group. Row 0 is a header with the reason's title.
 * When the reason's expanded flag is set, one checkbox row follows for each sub-reason.
 * getItemCount and onBindViewHolder both read the shared OrderComplaintReasonUiModel, so anything
 * that flips its expanded flag must also tell the adapter which rows were inserted or removed.
 * Header clicks go through a ViewClickHandler made around this adapter on each bind.
 */
package app.helpandsupport.ordercomplaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.flow.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.variants.TaggedClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;

import app.databinding.ItemComplaintReasonBinding;
import app.databinding.OrderComplaintBinding4;

public final class ComplaintReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared reason model. Its expanded flag and subReasons list decide how many rows exist and
     * what each shows.
     */
    public final OrderComplaintReasonUiModel state;
    /**
     * Rows before the first sub-reason, set to 1 for the header. It is subtracted from the
     * position when a sub-reason is bound.
     */
    public final int headerCount;
    public final int extraCount;

    @Override
    public int getItemCount() {
        // Example: expanded with 3 sub-reasons gives 4 rows (header plus 3). Collapsed gives 1
        // whatever the list holds.
        return state.expanded ? state.subReasons.size() + headerCount : headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 is a sub-reason row. onCreateViewHolder accepts only
        // these two.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HeaderReasonViewHolder) {
            OrderComplaintReasonUiModel reason = state;
            HeaderReasonViewHolder viewHolder = (HeaderReasonViewHolder) holder;
            // A new handler is built on each bind around this adapter, so the click is tied to
            // this adapter and its state.
            ViewClickHandler clickHandler = new ViewClickHandler(this, 1);
            Intrinsics.checkNotNullParameter(reason, "item");
            viewHolder.binding.setItem(reason);
            viewHolder.binding.title.setText(reason.title);
            viewHolder.binding.getRoot().setOnClickListener(new TaggedClickListener(clickHandler, 2));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof CheckboxReasonViewHolder) {
            CheckboxReasonViewHolder viewHolder = (CheckboxReasonViewHolder) holder;
            // The header takes position 0, so position 1 binds sub-reason 0 and position 3 binds
            // sub-reason 2.
            OrderComplaintSubReasonUiModel reason = state.subReasons.get(position - headerCount);
            Intrinsics.checkNotNullParameter(reason, "item");
            viewHolder.binding.setSelectedSubReason(reason);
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
            CheckboxReasonViewHolder.CheckboxReasonViewHolderTag holderTag = CheckboxReasonViewHolder.tag;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with attachToParent false, because RecyclerView adds each row to the parent
            // itself.
            OrderComplaintBinding4 binding = (OrderComplaintBinding4) DataBindingUtil.inflate(inflater, R.layout.item_complaint_sub_reason_with_checkbox, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            viewHolder = new CheckboxReasonViewHolder(binding);
        } else {
            HeaderReasonViewHolder.HeaderReasonViewHolderTag holderTag = HeaderReasonViewHolder.tag;
            // The header row uses ItemComplaintReasonBinding's own inflate rather than
            // DataBindingUtil.
            ItemComplaintReasonBinding binding = ItemComplaintReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            viewHolder = new HeaderReasonViewHolder(binding);
        }
        return viewHolder;
    }

    public ComplaintReasonAdapter(OrderComplaintReasonUiModel state) {
        this.state = state;
        this.headerCount = 1;
        this.extraCount = 1;
    }

    public static final class CheckboxReasonViewHolder extends RecyclerView.ViewHolder {
        public static final CheckboxReasonViewHolderTag tag = new CheckboxReasonViewHolderTag();
        public final OrderComplaintBinding4 binding;

        public CheckboxReasonViewHolder(OrderComplaintBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class CheckboxReasonViewHolderTag {
        }
    }

    public static final class HeaderReasonViewHolder extends RecyclerView.ViewHolder {
        public static final HeaderReasonViewHolderTag tag = new HeaderReasonViewHolderTag();
        public final ItemComplaintReasonBinding binding;

        public HeaderReasonViewHolder(ItemComplaintReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class HeaderReasonViewHolderTag {
        }
    }
}
