/*
 * Declares an abstract binding for a row of one image and two texts that observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    public final ImageView icon;
    public final ImageView imgProduct;
    public final TextView titleText;
    public final TextView productName;
    public final TextView subtitleText;
    public final TextView reasonText;

    public ImageTextRowBinding(Object _bindingComponent, View _root,
            ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0
              );
        // Each view is stored under two names, so imgProduct, productName and reasonText are the
        // same objects as icon, titleText and subtitleText; a change made through one name shows
        // on the other.
        this.icon = icon;
        this.imgProduct = icon;
        this.titleText = titleText;
        this.productName = titleText;
        this.subtitleText = subtitleText;
        this.reasonText = subtitleText;
    }
}
