/*
 * Abstract binding that only holds the layout's LoadingButton; it declares no variables and
 * reserves zero observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    public final LoadingButton loadingButton;

    public LoadingButtonBinding(Object _bindingComponent, View _root, LoadingButton loadingButton ) {
        super(_bindingComponent, _root, 0);
        this.loadingButton = loadingButton;
    }

}
