/*
 * Shows the payment-related complaint reason as a collapsible list. Position 0 is a header; while
 * expanded, each sub-reason gets a row with its title and, when present, four payment amounts.
 * PaymentExpandListener, set on the header, flips the shared expanded flag and announces the
 * inserted or removed rows, and getItemCount reads that flag. Every position below the header uses
 * view type 2 and the payment row layout.
 */
package app.complaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.PaymentInformation;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SelectedItem;

import app.auth.flow.ScreenClickListener;

import complaint.ComplaintReasonUiModel;
import complaint.ComplaintsReasonUiHeader;

import app.databinding.ComplaintReasonHeaderBinding;
import app.databinding.SummaryBinding;

public final class PaymentReasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ComplaintReasonUiModel model;
    public final int headerCount = 1;
    /**
     * Position of the first sub-reason row, right after the one header.
     */
    public final int sectionStart = headerCount;
    /**
     * False at start, so only the header shows until it is clicked.
     */
    public boolean expanded;

    @Override
    public int getItemCount() {
        // Collapsed is 1 row; expanded with 2 sub-reasons is 1 + 2 = 3.
        return expanded ? headerCount + model.subReasons.size() : headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // This adapter has no type 1: every row below the header, including the last, is type 2.
        return position == 0  ? 0 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ComplaintsReasonUiHeader header = this.model.header;
            // Without a header, nothing is bound and no click handler is set, so the rows cannot
            // be opened.
            if (header != null) {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                PaymentExpandListener expandListener = new PaymentExpandListener(this);
                headerHolder.binding.headerTitle.setText(header.title);
                // The toggle is wrapped in ScreenClickListener with argument 1, where the plain
                // complaint adapter uses ClickForwarder.
                headerHolder.binding.getRoot().setOnClickListener(new ScreenClickListener(expandListener, 1));
                headerHolder.binding.executePendingBindings();
            }
        } else if (holder instanceof PaymentViewHolder) {
            PaymentViewHolder paymentHolder = (PaymentViewHolder) holder;
            // Position 1 reads sub-reason 0 because the header holds position 0.
            int modelIndex = position - headerCount;
            SelectedItem item = this.model.subReasons.get(modelIndex);
            paymentHolder.binding.reasonText.setText("\u2022 " + item.getSubReasonTitle());
            PaymentInformation info = item.getPaymentInformation();
            // Both branches set the group's visibility, so a recycled row never keeps the previous
            // item's state. GONE also frees the group's space.
            if (info != null) {
                paymentHolder.binding.paymentInfoGroup.setVisibility(View.VISIBLE);
                Double totalAmount = info.getTotalAmount();
                // Amounts are shown with Double.toString: 12.5 shows as 12.5, 12 as 12.0, and a
                // missing amount as 0.0. No currency or rounding is applied.
                paymentHolder.binding.totalAmountValue.setText(totalAmount != null ? totalAmount.toString() : "0.0");
                Double paidAmount = info.getPaidByUser();
                paymentHolder.binding.paidAmountValue.setText(paidAmount != null ? paidAmount.toString() : "0.0");
                // The refund field is filled from getAlcsAdded and the balance field from
                // getRiderCollection.
                Double refundAmount = info.getAlcsAdded();
                paymentHolder.binding.refundAmountValue.setText(refundAmount != null ? refundAmount.toString() : "0.0");
                Double balanceAmount = info.getRiderCollection();
                paymentHolder.binding.balanceAmountValue.setText(balanceAmount != null ? balanceAmount.toString() : "0.0");
            } else {
                paymentHolder.binding.paymentInfoGroup.setVisibility(View.GONE);
            }
            paymentHolder.binding.executePendingBindings();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                ComplaintReasonHeaderBinding binding = ComplaintReasonHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new HeaderViewHolder(binding);
            }
            // Type 2 is the only row type here; any other value, including 1, falls to the
            // exception below.
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                SummaryBinding binding = (SummaryBinding) DataBindingUtil.inflate(inflater, R.layout.complaint_reason_payment_item, parent, false);
                return new PaymentViewHolder(binding);
            }
            default:
                throw new IllegalStateException("Invalid view type param value in complaint Reasons");
        }

    }

    public PaymentReasonsAdapter(ComplaintReasonUiModel model) {
        this.model = model;

    }

    /**
     * Keeps the header binding for its title and clickable root.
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

    /**
     * Keeps the payment row binding, whose fields are all set in onBindViewHolder.
     */
    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {

        public static final PaymentReasonsAdapter.PaymentViewHolder.Companion companion = new PaymentReasonsAdapter.PaymentViewHolder.Companion();

        public final SummaryBinding binding;

        public PaymentViewHolder(SummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {

        }
    }
}
