/*
 * Binds a product detail layout from five inputs: a product, a currency formatter, an add-cart
 * listener, a variant images adapter and a product image. Each setter stores its input in a base
 * field, ORs in its own dirty bit, notifies the property id and requests a rebind. executeBindings
 * takes and clears the bits under the object lock. It derives texts, visibility and alpha from the
 * product, formats prices with the formatter, and writes each group of views only when one of its
 * inputs or the full-rebind bit 32 is set. No field is observed, so only the setters start work.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;
import com.borjabravo.readmoretextview.ReadMoreTextView;

import addcart.AddCartListener;
import app.auth.ActionParser;
import app.currency.CurrencyFormatter;
import app.productdetails.ProductVariantImagesAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import binding.BindingTags;
import app.inapp.core.ShopHelper;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.TextViewBindings;

public final class ProductItemBinding5 extends ProductDetailBinding2 {
    /**
     * Slots 11 to 15 hold the views with no binding expression, which are found by id instead of
     * by tag.
     */
    public static final SparseIntArray viewIndexes;

    // Dirty bits: 1 product, 2 currency formatter, 4 add-cart listener, 8 adapter, 16 image, 32 rebind all.
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.lblSoldout, 11);
        sparseIntArray.put(R.id.guidelineTop, 12);
        sparseIntArray.put(R.id.guidelineStart, 13);
        sparseIntArray.put(R.id.guidelineEnd, 14);
        sparseIntArray.put(R.id.divider, 15);
    }

    // Views the base holds under other names.
    private final ImageView productImageView;
    private final ImageView prescriptionIcon;
    private final RecyclerView variantsRecycler;
    private final TextView currencySymbolView;
    private final View soldOutLabel;

    // Views the base holds under other names.
    private final TextView regularPriceView;

    public ProductItemBinding5(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array: 0 to 10 come from tagged views and 11 to 15 from
        // viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexes));
    }

    private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AddCartButton) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[11], (RewardPointsView) bindings[3], (RecyclerView) bindings[4], (ReadMoreTextView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[6]);
        this.regularPriceView = tvRegularPrice;
        this.productImageView = heroImage;
        this.prescriptionIcon = thumbnailImage;
        this.variantsRecycler = imagesList;
        this.currencySymbolView = stockView;
        this.soldOutLabel = divider;
        // The tags that mapBindings used are cleared once the views are held. The binding is then
        // stored on the root under the data-binding tag id so it can be looked up from the view.
        this.addCartButton.setTag((Object) null);
        this.productImageView.setTag((Object) null);
        this.prescriptionIcon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.rewardPointsView.setTag((Object) null);
        this.variantsRecycler.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.regularPriceView.setTag((Object) null);
        this.currencySymbolView.setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a full rebind refreshes every
            // view group.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setProductGroup(CurrencyFormatter currencyManager) {
        this.productGroup = currencyManager;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setProductReview(ProductVariantImagesAdapter stockInfo) {
        this.productReview = stockInfo;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setProductSpecs(AddCartListener clickHandler) {
        this.productSpecs = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setProductImage(ProductImage productImage) {
        this.productImage = productImage;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass sets a fresh bit and gets its own later rebind.
            this.dirtyFlags = 0;
        }
        Product product = this.product;
        CurrencyFormatter currencyFormatter = this.productGroup;
        AddCartListener addCartListener = this.productSpecs;
        ProductVariantImagesAdapter productVariantImagesAdapter = this.productReview;
        ProductImage productImage = this.productImage;
        // These defaults belong to views that are not rebound in this pass. Each value is written
        // only under the same mask that computed it, so a default from a skipped branch never
        // reaches a view.
        float imageAlpha = 0.0f;
        double rewardsPoints = 0.0d;
        boolean prescriptionRequired;
        String name;
        String rewardsMultiplier;
        int soldOutVisibility;
        boolean descriptionMissing;
        String description;
        String formattedPrice;
        String formattedRegularPrice;
        String localSymbol;
        // Mask 35 is bits 1, 2 and 32, because prices need both the product and the formatter. For
        // example, setProductGroup alone gives flags 2. Then 2 & 35 is 2, so the prices are
        // reformatted, but 2 & 33 is 0, so the product texts keep their defaults and are not
        // written.
        if ((flags & 35) != 0) {
            long productDirty = flags & 33;
            if (productDirty != 0) {
                boolean inStock;
                // A null product reads as out of stock, with no prescription requirement and no
                // texts, and rewardsPoints stays 0.
                if (product != null) {
                    prescriptionRequired = product.getPrescriptionRequired();
                    name = product.getName();
                    inStock = product.isInStock();
                    rewardsMultiplier = product.getRewardsMultiplier();
                    description = product.getDescription();
                    rewardsPoints = product.getRewardsPoints();
                } else {
                    rewardsMultiplier = null;
                    prescriptionRequired = false;
                    name = null;
                    description = null;
                    inStock = false;
                }
                if (productDirty != 0) {
                    if (inStock) {
                        flags |= 512;
                        flags |= 2048;
                    } else {
                        flags |= 256;
                        flags |= 1024;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the sold-out label is gone for a
                // product in stock and visible otherwise. The image is dimmed to 0.3 alpha when
                // out of stock.
                soldOutVisibility = inStock ? 8 : 0;
                imageAlpha = inStock ? 1.0f : 0.3f;
                descriptionMissing = description == null;
                if ((flags & 33) != 0) {
                    if (descriptionMissing) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
            } else {
                soldOutVisibility = 0;
                rewardsMultiplier = null;
                prescriptionRequired = false;
                name = null;
                description = null;
                descriptionMissing = false;
            }
            String price;
            String regularPrice;
            if (product != null) {
                price = product.getPrice();
                regularPrice = product.getRegularPrice();
            } else {
                regularPrice = null;
                price = null;
            }
            // Both prices are formatted only when a formatter and a price are present. The regular
            // price has no null check of its own and goes to formatNumber as is.
            if (currencyFormatter != null && price != null) {
                Intrinsics.checkNotNullParameter(price, "numberStr");
                formattedPrice = currencyFormatter.formatRounded(price, currencyFormatter.decimalPlaces);
                formattedRegularPrice = currencyFormatter.formatNumber(regularPrice, false);
            } else {
                formattedRegularPrice = null;
                formattedPrice = null;
            }
            // The symbol needs only the formatter, so bit 1 alone leaves it null and unwritten.
            if ((flags & 34) != 0 && currencyFormatter != null) {
                localSymbol = currencyFormatter.localSymbol;
            } else {
                localSymbol = null;
            }
        } else {
            soldOutVisibility = 0;
            rewardsPoints = 0.0d;
            localSymbol = null;
            descriptionMissing = false;
            rewardsMultiplier = null;
            prescriptionRequired = false;
            name = null;
            imageAlpha = 0.0f;
            description = null;
            formattedRegularPrice = null;
            formattedPrice = null;
        }
        // Bits 4, 8 and 16 each pair with bit 32 in their own mask, so the listener, the adapter
        // and the image are set on their own change or a full rebind, apart from the product.
        long listenerDirty = flags & 36;
        long adapterDirty = flags & 40;
        long imageDirty = flags & 48;
        long productBound = flags & 33;
        // A missing description becomes an empty string, so Html.fromHtml always gets a string and
        // the description view shows nothing.
        Spanned spanned = productBound != 0 ? Html.fromHtml(descriptionMissing ? "" : description) : null;
        if (productBound != 0) {
            ShopHelper.bindProduct(this.addCartButton, product);
            AppUtils.setHiddenIf(this.prescriptionIcon, prescriptionRequired);
            this.soldOutLabel.setVisibility(soldOutVisibility);
            this.rewardPointsView.updateRewardPoints(rewardsPoints, rewardsMultiplier != null ? rewardsMultiplier : "");
            TextViewBindings.setTextIfChanged(this.descriptionView, spanned);
            TextViewBindings.setTextIfChanged(this.nameView, name);
            // View.setAlpha exists from API 11, so older platforms keep the image's current alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.productImageView.setAlpha(imageAlpha);
            }
        }
        if (listenerDirty != 0) {
            AppUtils.setActionsListener(this.addCartButton, addCartListener);
        }
        if (imageDirty != 0) {
            // The image comes from setProductImage, not from the product, so a new product alone
            // does not reload it.
            AppUtils.loadProductImageWithPlaceholder(this.productImageView, productImage, R.drawable.ic_redesign_placeholder_with_extra_padding, 3);
        }
        if (adapterDirty != 0) {
            RecyclerViewExtensionsKt.attachAdapter(this.variantsRecycler, productVariantImagesAdapter);
        }
        if ((flags & 35) != 0) {
            TextViewBindings.setTextIfChanged(this.priceView, formattedPrice);
            TextViewBindings.setTextIfChanged(this.regularPriceView, formattedRegularPrice);
        }
        if ((flags & 34) != 0) {
            TextViewBindings.setTextIfChanged(this.currencySymbolView, localSymbol);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves the binding untouched.
        if (19 == variableId) {
            setProductGroup((CurrencyFormatter) variable);
        } else if (27 == variableId) {
            setProductReview((ProductVariantImagesAdapter) variable);
        } else if (33 == variableId) {
            setProductSpecs((AddCartListener) variable);
        } else if (52 == variableId) {
            setProduct((Product) variable);
        } else if (67 == variableId) {
            setProductImage((ProductImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
