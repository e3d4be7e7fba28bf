package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * No variables and 0 observable slots. This binding only exposes the three views, in title, icon,
 * subtitle order.
 */
public abstract class TextImageBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    // The same marker under the name the image picker reads.
    public static final int DEFAULT_VALUE = DEFAULT_INDEX;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    // The same views under the image picker's names: the cross icon closes, camera cancels
    // (PickerCallback.onCancel) and gallery confirms (onConfirm).
    public final ImageView closeButton;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public TextImageBinding(Object bindingComponent, View root, TextView title, ImageView icon, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.closeButton = icon;
        this.cancelButton = title;
        this.confirmButton = subtitle;
    }
}
