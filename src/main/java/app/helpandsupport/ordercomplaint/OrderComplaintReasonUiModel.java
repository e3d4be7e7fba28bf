/*
 * Holds one complaint reason for display, with its sub-reasons, product settings and mutable
 * selection state. The constructor fills the selection fields with defaults, reading the
 * no-product-selected text from the application context, and copies id and type into the mirror
 * fields. equals, hashCode and toString cover the twelve primary fields and leave out the three
 * mirror fields.
 */
package app.helpandsupport.ordercomplaint;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ProductTypeConfig;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;

import java.util.List;

import app.help.complaint.SupportEnumHelper;
import common.BundleStringHelper;
import enums.ModeCodes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for showing the order complaint reason
 */
public final class OrderComplaintReasonUiModel {
    public final long id;
    public final String title;
    public final int type;
    public String iconUrl;
    /**
     * Mutable and part of equals and hashCode, like the other non-final fields, so changing it
     * while the model sits in a hash-based collection leaves it under the wrong hash.
     */
    public boolean isAnyItemSelected;
    public final List<OrderComplaintSubReasonUiModel> subReasons;
    public final ProductTypeConfig productConfig;
    /**
     * Starts as the localized no-product-selected text.
     */
    public String productCountText;
    public List<ProductComplaintId> productsWithReasons;
    public String selectedResolution;
    /**
     * Always false, because it is final and the constructor sets it to false.
     */
    public final boolean needToShowTopSeperator;
    public boolean expanded;
    // The final fields under the names the bindings and the reason dialog's opener read.
    public final int viewType;
    public final long reasonId;
    public final boolean showTopSeparator;

    @Override
    public final int hashCode() {
        // The id is folded to an int by XOR of its two halves and multiplied by 31 to form the
        // seed, so id 5 gives seed 155; the helper then mixes in title.
        long idValue = id;
        int result = BundleStringHelper.stringHash(title, (int) (idValue ^ idValue >>> 32) * 31, 31);
        // Each later field is added and the sum multiplied by 31; nullable fields add 0 when null
        // and booleans add 1 or 0.
        result = (ModeCodes.hashOf(type) + result) * 31;
        String iconUrl = this.iconUrl;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        result = (result + (isAnyItemSelected ? 1 : 0)) * 31;
        result = BundleStringHelper.combineHash(subReasons, result, 31);
        ProductTypeConfig productConfig = this.productConfig;
        result = (result + (productConfig == null ? 0 : productConfig.hashCode())) * 31;
        result = BundleStringHelper.stringHash(productCountText, result, 31);
        List<ProductComplaintId> productsWithReasons = this.productsWithReasons;
        result = (result + (productsWithReasons != null ? productsWithReasons.hashCode() : 0)) * 31;
        result = BundleStringHelper.stringHash(selectedResolution, result, 31);
        result = (result + (needToShowTopSeperator ? 1 : 0)) * 31;
        // expanded is added last, without a final multiply.
        return result + (expanded ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Some labels differ from the field names (subReason, numberOfProductTxt,
        // productWithReasons, productSelectedResolution, isExpended), and type is printed through
        // reasonTypeName rather than as a number.
        return BundleStringHelper.appendAndClose(new StringBuilder("OrderComplaintReasonUiModel(id=").append(id)
                .append(", title=").append(title).append(", type=").append(SupportEnumHelper.reasonTypeName(type))
                .append(", iconUrl=").append(iconUrl).append(", isAnyItemSelected=").append(isAnyItemSelected)
                .append(", subReason=").append(subReasons).append(", productConfig=").append(productConfig)
                .append(", numberOfProductTxt=").append(productCountText).append(", productWithReasons=")
                .append(productsWithReasons).append(", productSelectedResolution=").append(selectedResolution)
                .append(", needToShowTopSeperator=").append(needToShowTopSeperator)
                .append(", isExpended="), expanded, ')');
    }

    public OrderComplaintReasonUiModel(long id, String title, int type, String iconUrl, List subReasons,
            ProductTypeConfig productConfig) {
        // The default text is fetched before the argument checks, so the application context must
        // be available whenever a model is built.
        String string = App.Companion.getContext().getString(R.string.no_product_selected);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_product_selected)");
        Intrinsics.checkNotNullParameter(title, "title");
        // type is validated by checkCode before it is stored.
        app.startup.ModeCodes.checkCode(type, "type");
        this.id = id;
        this.title = title;
        this.type = type;
        this.iconUrl = iconUrl;
        isAnyItemSelected = false;
        this.subReasons = subReasons;
        this.productConfig = productConfig;
        productCountText = string;
        productsWithReasons = null;
        // The resolution starts as an empty string and the product list as null, until the
        // selection is made.
        selectedResolution = "";
        needToShowTopSeperator = false;
        expanded = false;
        // The mirror fields are fixed at construction: they take the constructor's type and id,
        // and false for the separator.
        this.viewType = type;
        this.reasonId = id;
        this.showTopSeparator = false;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first difference returns false; the
        // mirror fields are not compared because they follow from id, type and a constant.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderComplaintReasonUiModel)) {
            return false;
        }
        OrderComplaintReasonUiModel model = (OrderComplaintReasonUiModel) other;
        if (id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        }
        if (type != model.type) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, model.iconUrl)) {
            return false;
        }
        if (isAnyItemSelected != model.isAnyItemSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(subReasons, model.subReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(productConfig, model.productConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(productCountText, model.productCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(productsWithReasons, model.productsWithReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedResolution, model.selectedResolution)) {
            return false;
        }
        if (needToShowTopSeperator != model.needToShowTopSeperator) {
            return false;
        }
        return expanded == model.expanded;
    }
}
