/*
 * Abstract binding that exposes one ImageView from its layout, with no variables and a count of 0
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView image;
    // The same view under the name the complaint images list reads.
    public final ImageView imgComplaint;

    static {
        // Assigning DEFAULT_VALUE here makes it a blank final that readers load at run time
        // instead of a constant folded into their code.
        DEFAULT_VALUE = 0;
    }

    public ImageBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.imgComplaint = image;

    }




}
