/*
 * Binds product variant rows for a variant chooser. onCreateViewHolder inflates
 * product_variant_item_layout into a VariantViewHolder. onBindViewHolder then fills the image,
 * name, prices, reward points, stock state and cart button from the Product at that position. The
 * view model is the cart button's actions listener and also supplies the variant list that decides
 * whether an out-of-stock row offers alternates. Clicks go to PromoActionClickListener on the
 * thumbnail, MultiActionClickListener on the row, and ActionClickListener action 0 on the
 * alternates link.
 */
package app.variants;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.product.base.ProductListAdapter;
import app.shop.support.RemoteConfigManager2;
import app.inapp.core.ShopHelper;
import app.currency.CurrencyFormatter;
import app.databinding.ProductItemBinding6;
import app.search2.MultiActionClickListener;
import app.search2.PromoActionClickListener;
import app.util.NumberUtils;
import app.util.ViewUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Binds the variant rows of a ChooseProductVariantViewModel. Out-of-stock rows read the view
 * model's briraFen list.
 */
public final class VariantAdapter extends ProductListAdapter {

    /**
     * Turns the price strings into display text, for both the current price and the struck-through
     * regular price.
     */
    public final CurrencyFormatter priceFormatter;

    public final Function1<Product, Unit> onProductClick;

    public final Function1<Product, Unit> onVariantClick;

    public final Function2<String, ImageView, Unit> imageLoader;

    /**
     * Receives the view model's full variant list when an alternates link is clicked, through
     * ActionClickListener action 0.
     */
    public final Function1<List<Product>, Unit> onBriraFenLoaded;

    public final ChooseProductVariantViewModel viewModel;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VariantViewHolder viewHolder = (VariantViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null item leaves this holder's views untouched, so they keep whatever an earlier bind
        // of a recycled holder put there.
        Product item = (Product) this.getItem(position);
        if (item != null) {
            ProductItemBinding6 binding = viewHolder.binding;
            // With an image, the URL is loaded and a thumbnail click is wired. Without one, a
            // placeholder is loaded and the listener is cleared, so a recycled holder does not
            // keep the previous item's click.
            if (item.getImage() != null) {
                ImageView imageView = binding.thumbnail;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivProductThumbnail");
                ShopHelper.loadImageRedesign(imageView, item.getImageUrl());
                binding.thumbnail.setOnClickListener(new PromoActionClickListener(this, item, binding, 1));
            } else {
                ImageView imageView = binding.thumbnail;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivProductThumbnail");
                ShopHelper.loadImageWithVersionSignature(imageView);
                binding.thumbnail.setOnClickListener(null);
                binding.thumbnail.setClickable(false);
            }
            // Fall back to the product name when there is no variation label
            String variation = item.getVariation();
            // Both null and "" select getName(). Any other value shows getVariation(), which is
            // read a second time for the text.
            binding.productNameText.setText((variation == null || variation.length() == 0) ? item.getName() : item.getVariation());
            // A click anywhere on the row goes to MultiActionClickListener with action 2 and the
            // bound item.
            binding.rootLayout.setOnClickListener(new MultiActionClickListener(this, item, 2));
            binding.rewardPointsView.updateRewardPoints(item.getRewardsPoints(), item.getRewardsMultiplier());

            // Show the struck-through regular price only when it is above the current price
            String regularPrice = item.getRegularPrice();
            // Float.parseFloat requires item.getPrice() to be a numeric string. For example, price "90"
            // with regular "100" shows 100 struck through, while equal prices hide it.
            if (!(regularPrice == null || regularPrice.length() == 0) && Float.parseFloat(item.getPrice()) < NumberUtils.toFloat(item.getRegularPrice())) {
                TextView textView = binding.regularPriceText;
                CurrencyFormatter priceFormatter = this.priceFormatter;
                String regularPriceValue = item.getRegularPrice();
                Intrinsics.checkNotNull(regularPriceValue);
                // The regular price is formatted from its original string, not from the parsed
                // float used in the comparison.
                textView.setText(priceFormatter.formatNumber(regularPriceValue, false));
                // Paint.STRIKE_THRU_TEXT_FLAG is added to the view's other paint
                // flags.
                binding.regularPriceText.setPaintFlags(binding.regularPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView regularPriceView = binding.regularPriceText;
                Intrinsics.checkNotNullExpressionValue(regularPriceView, "tvRegularPrice");
                ViewUtils.setVisible(regularPriceView, true);
            } else {
                // The view is hidden explicitly because holders are recycled. Without this, a row
                // with no discount could show the previous item's struck-through price.
                TextView regularPriceView = binding.regularPriceText;
                Intrinsics.checkNotNullExpressionValue(regularPriceView, "tvRegularPrice");
                ViewUtils.setVisible(regularPriceView, false);
            }
            // The current price is always shown, formatted the same way as the regular price.
            binding.priceText.setText(this.priceFormatter.formatNumber(item.getPrice(), false));
            // An in-stock row hides both the sold-out label and the alternates link and restores
            // full thumbnail opacity. This undoes any dimming that an out-of-stock bind left on a
            // recycled holder.
            if (item.isInStock()) {
                View soldOutLabel = binding.soldOutLabel;
                Intrinsics.checkNotNullExpressionValue(soldOutLabel, "lblSoldout");
                ViewUtils.hide(soldOutLabel);
                TextView textView = binding.alternateItemsText;
                Intrinsics.checkNotNullExpressionValue(textView, "tvAlternateItems");
                ViewUtils.hide(textView);
                binding.thumbnail.setAlpha(1.0f);
            } else {
                // Binding an out-of-stock row throws if the view model has not set
                // briraFen yet.
                List<Product> briraFen = this.viewModel.getVariantList();
                if (briraFen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("briraFen");
                    throw null;
                }
                // The link appears only when the list has entries and isOosAlternateItemEnabled is
                // on. An empty list hides it without the flag being read, because && stops at the
                // first false operand.
                if (!briraFen.isEmpty() && RemoteConfigManager2.INSTANCE.isOosAlternateItemEnabled()) {
                    TextView textView = binding.alternateItemsText;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvAlternateItems");
                    ViewUtils.show(textView);
                } else {
                    TextView alternateItemsView = binding.alternateItemsText;
                    Intrinsics.checkNotNullExpressionValue(alternateItemsView, "tvAlternateItems");
                    ViewUtils.hide(alternateItemsView);
                }
                View soldOutLabel = binding.soldOutLabel;
                Intrinsics.checkNotNullExpressionValue(soldOutLabel, "lblSoldout");
                ViewUtils.show(soldOutLabel);
                // Dims the thumbnail to 30% opacity for sold-out rows. The in-stock branch sets it
                // back to 1.0.
                binding.thumbnail.setAlpha(0.3f);
            }
            binding.addToCartButton.setProduct(item);
            // The item and the listener are set on every bind, so a recycled button acts on the
            // product now shown.
            binding.addToCartButton.setActionsListener(this.viewModel);
            // The listener is attached on every bind, but the link is only visible for
            // out-of-stock rows with alternates. A click passes the whole list to
            // onBriraFenLoaded.
            binding.alternateItemsText.setOnClickListener(new ActionClickListener(this, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int noId = ProductItemBinding6.DEFAULT_ID;
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        ProductItemBinding6 binding = (ProductItemBinding6) DataBindingUtil.inflate(inflater, R.layout.product_variant_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new VariantViewHolder(binding);
    }

    /**
     * Keeps the data binding so onBindViewHolder reaches each view through a field instead of
     * looking it up on every bind.
     */
    public final class VariantViewHolder extends RecyclerView.ViewHolder {
        public static final int INIT_MARKER = 0;

        public final ProductItemBinding6 binding;

        public VariantViewHolder(ProductItemBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only viewModel is null-checked here. The callbacks are cast to their typed forms without any
     * check.
     */
    public VariantAdapter(Resources resources, CurrencyFormatter priceFormatter, Function1 onProductClick, Function1 onVariantClick, Function2 imageLoader, Function1 onBriraFenLoaded, ChooseProductVariantViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.priceFormatter = priceFormatter;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onVariantClick = (Function1<Product, Unit>) onVariantClick;
        this.imageLoader = (Function2<String, ImageView, Unit>) imageLoader;
        this.onBriraFenLoaded = (Function1<List<Product>, Unit>) onBriraFenLoaded;
        this.viewModel = viewModel;
    }
}
