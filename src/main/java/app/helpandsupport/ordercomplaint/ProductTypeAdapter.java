/*
 * Renders a product-type reason as a collapsible list. Row 0 is the reason header, row 1 is a
 * product-type card, and rows 2 onward are one radio option per title in the reason's
 * ProductTypeConfig action. The shared OrderComplaintReasonUiModel drives it all: its expanded
 * flag sets the row count, its selectedResolution picks which radio looks checked, and it stores
 * the product count text and the selected products. As a SubReasonsListener, the adapter gets the
 * selected products list, writes a count text into the state and rebinds the card row. Header taps
 * go to an ExpandToggleClickListener2, and radio taps go through a RadioOptionClickListener to a
 * SelectPositionClickListener.
 */
package app.helpandsupport.ordercomplaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ClickForwarder;
import app.complaints.ui.SubReasonsListener;
import app.databinding.CardButtonBinding;
import app.databinding.ItemComplaintReasonBinding;
import app.databinding.OrderComplaintBinding3;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ProductTypeConfig;
import com.melvotra.shop.helpandsupport.ProductTypeConfigAction;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

import java.util.List;
import java.util.Objects;

public final class ProductTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SubReasonsListener {

    /**
     * Shared model read by every bind. It is written here and by RadioOptionClickListener.
     */
    public final OrderComplaintReasonUiModel state;
    public final OrderComplaintViewModel viewModel;
    /**
     * Rows before the product-type card: the header only.
     */
    public final int headerCount;
    /**
     * Position of the first row below the header.
     */
    public final int offset;
    public int selectedPosition;

    @Override
    public void onSubReasonsChanged(List items) {
        OrderComplaintReasonUiModel state = this.state;
        // Builds the count text from the list size. Example: 1 gives "1 item selected", 3 gives "3
        // items selected", and an empty list gives "0 items selected".
        String selectedItemsText = String.valueOf(items.size());
        if (items.size() == 1) {
            StringBuilder builder = new StringBuilder(selectedItemsText);
            builder.append(" item selected");
            selectedItemsText = builder.toString();
        } else {
            StringBuilder builder = new StringBuilder(selectedItemsText);
            builder.append(" items selected");
            selectedItemsText = builder.toString();
        }
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(selectedItemsText, "<set-?>");
        state.productCountText = selectedItemsText;
        // Stored as given, not copied, so later changes to the caller's list also show in the
        // state.
        this.state.productsWithReasons = items;
        // Rebinds only row 1, the product-type card. The header and the radio rows keep their
        // content.
        notifyItemRangeChanged(1, 1);
    }

    @Override
    public int getItemCount() {
        // The list has 1 row (the header) when collapsed and 2 rows (header plus product-type
        // card) plus any radio options when expanded.
        int headerCount = this.headerCount;
        // Example: expanded with 3 radio titles returns 1 + 3 + 1 = 5. Expanded with no config, no
        // action or no titles returns 2. Collapsed returns 1.
        if (this.state.expanded) {
            ProductTypeConfig productConfig = this.state.productConfig;
            List<String> radioTitles = null;
            if (productConfig != null) {
                ProductTypeConfigAction action = productConfig.getAction();
                if (action != null) {
                    radioTitles = action.getRadioBtnTitles();
                }
            }
            if (radioTitles != null) {
                ProductTypeConfig productConfig2 = this.state.productConfig;
                Intrinsics.checkNotNull(productConfig2);
                ProductTypeConfigAction action2 = productConfig2.getAction();
                Intrinsics.checkNotNull(action2);
                // The radio option count is added to the total.
                headerCount += action2.getRadioBtnTitles().size();
            }
            headerCount += 1;
        }
        return headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, 1 is the product-type card, and every position from 2 up is a
        // radio option.
        return position == 0 ? 0 : position != 1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HeaderViewHolder) {
            OrderComplaintReasonUiModel reason = this.state;
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // A new toggle listener holding this adapter is built per bind and wrapped in a
            // ClickForwarder for the header root.
            ExpandToggleClickListener2 clickAction = new ExpandToggleClickListener2(this);
            Intrinsics.checkNotNullParameter(reason, "item");
            viewHolder.binding.setItem(reason);
            viewHolder.binding.title.setText(reason.title);
            viewHolder.binding.getRoot().setOnClickListener(new ClickForwarder(clickAction, 1));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof ProductTypeViewHolder) {
            ProductTypeViewHolder viewHolder = (ProductTypeViewHolder) holder;
            OrderComplaintReasonUiModel reason = this.state;
            OrderComplaintViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(reason, "item");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            viewHolder.binding.setComplaint(reason);
            viewHolder.binding.setViewModel(viewModel);
            // The card's listener gets the view model, the state and this adapter, which is itself
            // a SubReasonsListener.
            viewHolder.binding.card.setOnClickListener(new OrderComplaintItemClickListener(viewModel, reason, this));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof RadioOptionViewHolder) {
            String actionTitle;
            ProductTypeConfig productConfig = this.state.productConfig;
            ProductTypeConfigAction action;
            // The radio row at position p shows title p - 2, so position 2 shows the first title.
            // With no config or action the label is empty.
            if (productConfig != null && (action = productConfig.getAction()) != null) {
                actionTitle = action.getRadioBtnTitles().get(position - 2);
            } else {
                actionTitle = "";
            }
            RadioOptionViewHolder holder1 = (RadioOptionViewHolder) holder;
            String str = actionTitle;
            OrderComplaintReasonUiModel orderComplaintReasonUiModel = this.state;
            // Captures this row's adapter position as it is at bind time.
            SelectPositionClickListener clickListener = new SelectPositionClickListener(this, position);
            Intrinsics.checkNotNullParameter(str, "actionTitle");
            Intrinsics.checkNotNullParameter(orderComplaintReasonUiModel, "item");
            holder1.binding.setLabel(str);
            holder1.binding.setModel(orderComplaintReasonUiModel);
            Button button;
            int drawableRes;
            // The check mark comes only from comparing this title with selectedResolution. Every
            // row whose title equals it shows as checked.
            if (Intrinsics.areEqual(orderComplaintReasonUiModel.selectedResolution, str)) {
                button = holder1.binding.button;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnForRadioBtn");
                drawableRes = R.drawable.ic_checked_circle;
            } else {
                button = holder1.binding.button;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnForRadioBtn");
                drawableRes = R.drawable.ic_unchecked_circle;
            }
            // The drawable is set on every bind in both branches, so a recycled row never keeps a
            // stale check mark.
            ViewExtensions.setDrawable(button, drawableRes);
            // The radio listener updates selectedResolution and this row's icon itself before it
            // calls the position listener.
            holder1.binding.cardView.setOnClickListener(new RadioOptionClickListener(str, orderComplaintReasonUiModel, holder1, clickListener));
            holder1.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    // Any view type outside 0 to 2 fails at once with an exception.
                    throw new IllegalStateException("Invalid view type param value in complaint Reasons");
                }
                RadioOptionViewHolder.RadioOptionViewHolderTag holderTag = RadioOptionViewHolder.tag;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflated with attachToParent false, because RecyclerView attaches each row
                // itself.
                CardButtonBinding binding = (CardButtonBinding) DataBindingUtil.inflate(inflater, R.layout.item_complaint_radio_btn, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                viewHolder = new RadioOptionViewHolder(binding);
            } else {
                ProductTypeViewHolder.ProductTypeViewHolderTag holderTag = ProductTypeViewHolder.tag;
                OrderComplaintReasonUiModel orderComplaintReasonUiModel = this.state;
                Intrinsics.checkNotNullParameter(orderComplaintReasonUiModel, "reason");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                OrderComplaintBinding3 binding = (OrderComplaintBinding3) DataBindingUtil.inflate(inflater, R.layout.item_complaint_product_type, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                viewHolder = new ProductTypeViewHolder(binding);
            }
        } else {
            HeaderViewHolder.HeaderViewHolderTag holderTag = HeaderViewHolder.tag;
            ItemComplaintReasonBinding binding = ItemComplaintReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            viewHolder = new HeaderViewHolder(binding);
        }
        return viewHolder;
    }

    public ProductTypeAdapter(OrderComplaintReasonUiModel orderComplaintReasonUiModel, OrderComplaintViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.state = orderComplaintReasonUiModel;
        this.viewModel = viewModel;
        this.headerCount = 1;
        this.offset = 1;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final HeaderViewHolderTag tag = new HeaderViewHolderTag();
        public final ItemComplaintReasonBinding binding;

        public HeaderViewHolder(ItemComplaintReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class HeaderViewHolderTag {
        }
    }

    public static final class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        public static final ProductTypeViewHolderTag tag = new ProductTypeViewHolderTag();
        public final OrderComplaintBinding3 binding;

        public ProductTypeViewHolder(OrderComplaintBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class ProductTypeViewHolderTag {
        }
    }

    /**
     * Holds one radio option row. RadioOptionClickListener reaches its binding to swap the button
     * icon.
     */
    public static final class RadioOptionViewHolder extends RecyclerView.ViewHolder {
        public static final RadioOptionViewHolderTag tag = new RadioOptionViewHolderTag();
        public final CardButtonBinding binding;

        public RadioOptionViewHolder(CardButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class RadioOptionViewHolderTag {
        }
    }
}
