/*
 * Holds a product row's delete button, product image and five text views: name, quantity, weight
 * and two refund figures. It also holds one Product variable. The product reaches the row only
 * through setProduct, which a subclass implements; the views themselves are fixed by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Product;

/**
 * The views and the product variable of one prescription product row (item_prescription_product);
 * OrderItemRefundBinding binds them. deleteButton carries no expression: the adapter sets its click
 * listener.
 */
public abstract class PrescriptionProductBinding extends ViewDataBinding {
    public final ImageView deleteButton;
    public final ImageView productImage;
    public final TextView refundAmountText;
    public final TextView refundQuantityText;
    public final TextView productName;
    public final TextView quantityText;
    public final TextView weightText;
    /**
     * Null until set; a direct write to this field does not refresh the row.
     */
    public Product product;

    /**
     * The five TextViews share a type, so the order refundAmount, refundQuantity, name, quantity,
     * weight must be kept exactly. A swap compiles and mislabels the row.
     */
    public PrescriptionProductBinding(Object _bindingComponent, View _root, ImageView deleteButton,
            ImageView productImage, TextView refundAmountText, TextView refundQuantityText,
            TextView productName, TextView quantityText, TextView weightText) {
        // No observable fields, so the row updates only when setProduct runs or the binding is
        // invalidated.
        super(_bindingComponent, _root, 0);
        this.deleteButton = deleteButton;
        this.productImage = productImage;
        this.refundAmountText = refundAmountText;
        this.refundQuantityText = refundQuantityText;
        this.productName = productName;
        this.quantityText = quantityText;
        this.weightText = weightText;
    }

    public abstract void setProduct(Product product);
}
