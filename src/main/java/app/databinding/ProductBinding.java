/*
 * Abstract binding for a product card with an image, a size Spinner and name, price, description
 * and stock TextViews. Three variables are held in public fields and applied by a subclass through
 * its setters: the Product, a list of size strings and a CurrencyFormatter. inflate builds an
 * instance from the item_complaint_product_card layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Product;

import app.currency.CurrencyFormatter;

import java.util.List;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProductBinding extends ViewDataBinding {

  /**
   * Zero, the same count given to super, because no observable fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView productImage;

    public List<String> sizes;

  @NonNull
  public final Spinner sizeSpinner;

    public CurrencyFormatter variant;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productStock;

    public Product product;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ProductBinding(Object _bindingComponent, View _root, ImageView productImage,
        Spinner sizeSpinner, TextView productName, TextView productPrice,
        TextView productDescription, TextView productStock) {
        super(_bindingComponent, _root, 0);
        this.productImage = productImage;
        this.sizeSpinner = sizeSpinner;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productDescription = productDescription;
        this.productStock = productStock;
    }

    /**
     * All three setters take null, so an implementation has to cope with any of the three being
     * missing.
     */
    public abstract void setVariant(@Nullable CurrencyFormatter variant);

    public abstract void setProduct(@Nullable Product product);

    public abstract void setSizes(@Nullable List<String> sizes);

  public static ProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for binding adapters.
    return ViewDataBinding.<ProductBinding>inflateInternal(inflater, R.layout.item_complaint_product_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
