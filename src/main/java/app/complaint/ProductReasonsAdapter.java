/*
 * Shows the product-related complaint reason as a collapsible list. A header at position 0 shows a
 * title and an optional subtitle. While expanded, each sub-reason gets a row with product name,
 * reason text and product image. ProductExpandListener, attached to the header through
 * DispatchingClickListener, flips the shared expanded flag and notifies the row range, and
 * getItemCount follows that flag. Positions map to sub-reasons by subtracting the single header.
 */
package app.complaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ProductInformation;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SelectedItem;

import app.util.AppUtils;

import app.categories.DispatchingClickListener;

import app.inapp.core.ShopHelper;

import complaint.ComplaintReasonUiModel;
import complaint.ComplaintsReasonUiHeader;

import app.databinding.ComplaintReasonHeaderBinding;
import app.databinding.ImageTextRowBinding;

public final class ProductReasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ComplaintReasonUiModel model;
    public final int headerCount = 1;
    public final int sectionStart = headerCount;
    /**
     * Begins false, so only the header is listed at first.
     */
    public boolean expanded;

    @Override
    public int getItemCount() {
        // Collapsed is 1 row; expanded with 4 sub-reasons is 1 + 4 = 5.
        return expanded ? headerCount + model.subReasons.size() : headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 sub-reasons, positions 1 to 3 are type 1 and position 4, the last, is type 2.
        // Both build the same holder.
        return position == 0  ? 0 : position == model.subReasons.size() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ComplaintsReasonUiHeader header = this.model.header;
            // A null header leaves the row unbound and without a click handler, so it cannot
            // expand.
            if (header != null) {
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                ProductExpandListener expandListener = new ProductExpandListener(this);
                headerHolder.binding.headerTitle.setText(header.title);
                // The subtitle is made visible and filled only when it exists; when it is null,
                // this bind leaves the view as it was.
                if (header.subtitle != null) {
                    TextView subHeader = headerHolder.binding.myTicketSubHeader;
                    AppUtils.setVisible(subHeader, true);
                    headerHolder.binding.myTicketSubHeader.setText(header.subtitle);
                }
                // The toggle is wrapped in DispatchingClickListener with argument 1.
                headerHolder.binding.getRoot().setOnClickListener(new DispatchingClickListener(expandListener, 1));
                headerHolder.binding.executePendingBindings();
            }
        } else if (holder instanceof ProductViewHolder) {
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            // Position 1 is sub-reason 0, since the header takes position 0.
            int modelIndex = position - headerCount;
            SelectedItem item = this.model.subReasons.get(modelIndex);
            ProductInformation product = item.getProductInformation();
            String productName;
            // Falls back to an empty name when the product information or its title is missing;
            // the assignment in the condition captures the title on the way.
            if (product == null || (productName = product.getTitle()) == null) {
                productName = "";
            }
            productHolder.binding.productName.setText(productName);
            // Unlike the other reason adapters, this reason text has no bullet prefix.
            productHolder.binding.reasonText.setText(item.getSubReasonTitle());
            ImageView imgProduct = productHolder.binding.imgProduct;
            // Defaults to an empty string when the product information or its URL is missing. The
            // value is still passed to ShopHelper.loadImage with the placeholder drawable.
            String imageUrl = "";
            ProductInformation productInfo = item.getProductInformation();
            if (productInfo != null && productInfo.getImageUrl() != null) {
                imageUrl = productInfo.getImageUrl();
            }
            ShopHelper.loadImage(imgProduct, imageUrl, R.drawable.ic_redesign_placeholder);
            productHolder.binding.executePendingBindings();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                ComplaintReasonHeaderBinding binding = ComplaintReasonHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new HeaderViewHolder(binding);
            }
            case 1:
            // Types 1 and 2 share one layout, inflated with attachToParent false so RecyclerView
            // can attach it.
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ImageTextRowBinding binding = (ImageTextRowBinding) DataBindingUtil.inflate(inflater, R.layout.complaint_product_reason_item, parent, false);
                return new ProductViewHolder(binding);
            }
            default:
                // Not reached while getItemViewType returns only 0, 1 or 2.
                throw new IllegalStateException("Invalid view type param value in complaint Reasons");
        }

    }

    public ProductReasonsAdapter(ComplaintReasonUiModel model) {
        this.model = model;

    }

    /**
     * Keeps the header binding so bind can set title, subtitle and the click handler.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public static final Companion companion = new Companion();

        public final ComplaintReasonHeaderBinding binding;

        public HeaderViewHolder(ComplaintReasonHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {

        }
    }

    /**
     * Keeps the product row binding used for name, reason text and image.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {

        public static final ProductReasonsAdapter.ProductViewHolder.Companion companion = new ProductReasonsAdapter.ProductViewHolder.Companion();

        public final ImageTextRowBinding binding;

        public ProductViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {

        }
    }
}
