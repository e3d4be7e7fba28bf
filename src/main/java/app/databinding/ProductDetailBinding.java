/*
 * Holds an image, a spinner and four text views for the item_complaint_product layout, with a
 * Product variable and a CurrencyFormatter variable named cartItem that a subclass binds; no
 * observed-field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.currency.CurrencyFormatter;
import com.melvotra.shop.data.Product;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Named cartItem but typed CurrencyFormatter; its setter is setCartItem.
     */
    public CurrencyFormatter cartItem;
    public final ImageView image;
    public final TextView label;
    public final TextView priceText;
    public Product product;
    public final TextView stockText;
    public final Spinner spinner;
    public final TextView totalText;
    public final TextView countText;

    public abstract void setCartItem(CurrencyFormatter currencyFormatter);

    public abstract void setProduct(Product product);

    /**
     * Parameters arrive in a different order from the field declarations; each is still stored
     * under its own name.
     */
    public ProductDetailBinding(Object bindingComponent, View root, ImageView image, Spinner spinner, TextView label, TextView priceText, TextView countText, TextView stockText, TextView totalText) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.spinner = spinner;
        this.label = label;
        this.priceText = priceText;
        this.countText = countText;
        this.stockText = stockText;
        this.totalText = totalText;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot adds the inflated view to root when
     * true.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.item_complaint_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
