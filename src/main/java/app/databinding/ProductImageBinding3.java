/*
 * Abstract binding that holds one ImageView and a ProductImage variable, which subclasses store
 * and bind through setProduct. It passes a count of 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.ProductImage;

public abstract class ProductImageBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView image;

    public ProductImage mproduct;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductImageBinding3(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;

    }


    public abstract void setProduct(ProductImage product);

}
