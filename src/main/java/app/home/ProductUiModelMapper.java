/*
 * Turns a ProductGroup into the ProductUIModel a product card binds to. The id, name, variation
 * count and sponsored entry come from the group, while image, stock, prescription, rewards and
 * prices come from its default product. Prices are formatted by the CurrencyFormatter, the
 * discount flag and variation label are derived here, and the caller's flag and source text pass
 * straight into the model.
 */
package app.home;

import app.currency.CurrencyFormatter;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.data.SponsoredProduct;
import com.melvotra.shop.home.ProductUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUiModelMapper {
    public final CurrencyFormatter currencyManager;

    public ProductUiModelMapper(CurrencyFormatter currencyFormatter) {
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        this.currencyManager = currencyFormatter;
    }

    public final ProductUIModel createUiModel(ProductGroup productGroup, boolean flag, String source) {
        Intrinsics.checkNotNullParameter(productGroup, "item");
        Intrinsics.checkNotNullParameter(source, "source");
        long id = productGroup.getId();
        String name = productGroup.getName();
        ProductImage image = productGroup.getDefault().getImage();
        boolean inStock = productGroup.getDefault().isInStock();
        Product defaultProduct = productGroup.getDefault();
        boolean prescriptionRequired = defaultProduct.getPrescriptionRequired();
        String rewardsMultiplier = defaultProduct.getRewardsMultiplier();
        double rewardsPoints = defaultProduct.getRewardsPoints();
        String formattedPrice = this.currencyManager.formatNumber(productGroup.getDefault().getPrice(), false);
        CurrencyFormatter formatter = this.currencyManager;
        String regularPrice = productGroup.getDefault().getRegularPrice();
        // A missing regular price is formatted from an empty string rather than passed on as null.
        if (regularPrice == null) {
            regularPrice = "";
        }
        String formattedRegularPrice = formatter.formatNumber(regularPrice, false);
        String regularPriceValue = productGroup.getDefault().getRegularPrice();
        // Discounted only when a regular price exists and the price is lower; price "80" with
        // regular "100" gives true. A price string that does not parse as a number makes
        // Float.parseFloat throw NumberFormatException.
        boolean discounted = !(regularPriceValue == null || regularPriceValue.length() == 0) && Float.parseFloat(productGroup.getDefault().getPrice()) < Float.parseFloat(productGroup.getDefault().getRegularPrice());
        String variation = productGroup.getDefault().getVariation();
        boolean noVariation = variation == null || variation.length() == 0;
        String fallback = "";
        // The label falls back to the group name when the default has no variation, and to an
        // empty string if that name is null too.
        if (noVariation) {
            variation = productGroup.getName();
        }
        if (variation == null) {
            variation = fallback;
        }
        // Variant choice is flagged only when the group has more than one variation.
        boolean hasVariants = productGroup.getVariations().size() > 1;
        SponsoredProduct sponsored = productGroup.getSponsored();
        // The sponsored flag is true if the group's sponsored entry has an auction id or the
        // default product is itself marked sponsored.
        return new ProductUIModel(id, name, image, inStock, prescriptionRequired, rewardsMultiplier, rewardsPoints, formattedPrice, formattedRegularPrice, discounted, flag, variation, hasVariants, productGroup, (sponsored != null ? sponsored.getAuctionId() : null) != null || productGroup.getDefault().isSponsored(), source);
    }

    /**
     * Convenience entry that supplies an empty source.
     */
    public static ProductUIModel createUiModelDefault(ProductUiModelMapper mapper, ProductGroup productGroup, boolean flag) {
        return mapper.createUiModel(productGroup, flag, "");
    }
}
