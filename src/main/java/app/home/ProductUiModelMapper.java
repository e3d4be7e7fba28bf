package app.home;

import app.currency.CurrencyFormatter;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.data.ProductImage;
import com.melvotra.shop.data.SponsoredProduct;
import com.melvotra.shop.home.ProductUIModel;
import kotlin.jvm.internal.Intrinsics;
import parsing.NumberParser;

/**
 * Turns a ProductGroup into the list row model, reading most fields from its default product.
 */
public final class ProductUiModelMapper {
    public final CurrencyFormatter currencyManager;

    public ProductUiModelMapper(CurrencyFormatter currencyFormatter) {
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        this.currencyManager = currencyFormatter;
    }

    public final ProductUIModel createUiModel(ProductGroup productGroup, boolean flag, String source) {
        Intrinsics.checkNotNullParameter(productGroup, "item");
        Intrinsics.checkNotNullParameter(source, "source");
        long id = productGroup.id;
        String name = productGroup.name;
        ProductImage image = productGroup.defaultProduct.getImage();
        boolean inStock = productGroup.defaultProduct.isInStock();
        Product defaultProduct = productGroup.defaultProduct;
        boolean prescriptionRequired = defaultProduct.prescriptionRequired;
        String rewardsMultiplier = defaultProduct.rewardsMultiplier;
        double rewardsPoints = defaultProduct.rewardsPoints;
        // price is passed as-is and must not be null.
        String formattedPrice = this.currencyManager.formatNumber(productGroup.defaultProduct.price, false);
        CurrencyFormatter formatter = this.currencyManager;
        String regularPrice = productGroup.defaultProduct.regularPrice;
        // A missing regular price is formatted as an empty string instead of null.
        if (regularPrice == null) {
            regularPrice = "";
        }
        String formattedRegularPrice = formatter.formatNumber(regularPrice, false);
        String regularPriceValue = productGroup.defaultProduct.regularPrice;
        // False when there is no regular price. Otherwise it compares the two prices numerically:
        // price "8.5" against regular "10" gives true, and equal prices give false. A price that
        // is not numeric throws NumberFormatException.
        boolean discounted = !(regularPriceValue == null || regularPriceValue.length() == 0) && Float.parseFloat(productGroup.defaultProduct.price) < NumberParser.parseFloat(productGroup.defaultProduct.regularPrice);
        String variation = productGroup.defaultProduct.variation;
        boolean noVariation = variation == null || variation.length() == 0;
        String fallback = "";
        // A null or empty variation falls back to the group name, and then to "" if the name is
        // null too.
        if (noVariation) {
            variation = productGroup.name;
        }
        if (variation == null) {
            variation = fallback;
        }
        // A single variation does not count as having variants; it needs two or more.
        boolean hasVariants = productGroup.variations.size() > 1;
        SponsoredProduct sponsored = productGroup.sponsored;
        // Counts as sponsored if the group carries a sponsored auction id or the default product
        // itself reports sponsored.
        return new ProductUIModel(id, name, image, inStock, prescriptionRequired, rewardsMultiplier, rewardsPoints, formattedPrice, formattedRegularPrice, discounted, flag, variation, hasVariants, productGroup, (sponsored != null ? sponsored.auctionId : null) != null || productGroup.defaultProduct.isSponsored(), source);
    }

    /**
     * Same as createUiModel with an empty source.
     */
    public static ProductUIModel createUiModelDefault(ProductUiModelMapper mapper, ProductGroup productGroup, boolean flag) {
        return mapper.createUiModel(productGroup, flag, "");
    }
}
