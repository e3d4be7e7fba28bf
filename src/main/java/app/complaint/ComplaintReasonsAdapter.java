/*
 * Shows one complaint reason as a collapsible list: a header row at position 0 and, only while
 * expanded, one bulleted row per sub-reason from the model. The expanded flag is shared with
 * ExpandToggleListener, which the header row installs through ClickForwarder. That listener flips
 * the flag and then sends the insert or remove notifications, so getItemCount must already reflect
 * the new state when they arrive. Rows map to model entries by subtracting the header count.
 */
package app.complaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SelectedItem;

import app.databinding.BaseTextBinding;
import app.databinding.ComplaintReasonHeaderBinding;

import complaint.ComplaintReasonUiModel;
import complaint.ComplaintsReasonUiHeader;

public final class ComplaintReasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ComplaintReasonUiModel model;
    public final int headerCount = 1;
    /**
     * Adapter position of the first sub-reason row, directly after the single header.
     */
    public final int sectionStart = headerCount;
    /**
     * Starts false, so the adapter first shows only the header.
     */
    public boolean expanded;

    @Override
    public int getItemCount() {
        // Collapsed gives 1 row; expanded with 3 sub-reasons gives 1 + 3 = 4.
        return expanded ? headerCount + model.subReasons.size() : headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, even with no sub-reasons. With 3 sub-reasons, positions
        // 1 and 2 get type 1 and the last row, position 3, gets type 2. Both types build the same
        // holder, but RecyclerView keeps a separate recycle pool per type.
        return position == 0  ? 0 : position == model.subReasons.size() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ComplaintsReasonUiHeader header = this.model.header;
            // With no header, nothing is bound and no click listener is set, so the list cannot be
            // expanded from this row.
            if (header != null) {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                // A new toggle listener is made on every bind. It holds this adapter, not the row,
                // so all toggle state lives in expanded.
                ExpandToggleListener expandListener = new ExpandToggleListener(this);
                headerHolder.binding.headerTitle.setText(header.title);
                headerHolder.binding.getRoot().setOnClickListener(new ClickForwarder(expandListener, 0));
                headerHolder.binding.executePendingBindings();
            }
        } else if (holder instanceof ReasonViewHolder) {
            ReasonViewHolder reasonHolder = (ReasonViewHolder) holder;
            // Position 1 maps to sub-reason 0 because the header takes position 0.
            int modelIndex = position - headerCount;
            SelectedItem item = this.model.subReasons.get(modelIndex);
            // Each reason is shown with a bullet character and a space in front.
            reasonHolder.binding.reasonText.setText("\u2022 " + item.getSubReasonTitle());
            reasonHolder.binding.executePendingBindings();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                ComplaintReasonHeaderBinding binding = ComplaintReasonHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new HeaderViewHolder(binding);
            }
            // Types 1 and 2 inflate the same layout with attachToParent false, since RecyclerView
            // attaches rows itself.
            case 1:
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                BaseTextBinding binding = (BaseTextBinding) DataBindingUtil.inflate(inflater, R.layout.complaint_reason_delivery_item, parent, false);
                return new ReasonViewHolder(binding);
            }
            default:
                // Unreachable while getItemViewType returns only 0, 1 or 2.
                throw new IllegalStateException("Invalid view type param value in complaint Reasons");
        }

    }

    public ComplaintReasonsAdapter(ComplaintReasonUiModel model) {
        this.model = model;

    }

    /**
     * Keeps the header binding so bind can reach the title and the root view that takes the click.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public static final HeaderViewHolder.Companion companion = new HeaderViewHolder.Companion();

        public final ComplaintReasonHeaderBinding binding;

        public HeaderViewHolder(ComplaintReasonHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {

        }
    }

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {

        public static final ReasonViewHolder.Companion companion = new ReasonViewHolder.Companion();

        public final BaseTextBinding binding;

        public ReasonViewHolder(BaseTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {

        }
    }
}
