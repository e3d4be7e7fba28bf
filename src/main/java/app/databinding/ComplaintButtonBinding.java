package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;

/**
 * Holds the action button and status icon. Unlike its siblings, it declares no DEFAULT_ID and no
 * variables.
 */
public abstract class ComplaintButtonBinding extends ViewDataBinding {

    public final LoadingButton actionButton;
    public final ImageView statusIcon;

    public ComplaintButtonBinding(Object _bindingComponent, View _root
        , LoadingButton actionButton
        , ImageView statusIcon
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
    }

}
