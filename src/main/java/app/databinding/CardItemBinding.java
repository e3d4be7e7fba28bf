/*
 * Holds the four views of a card row (icon, content layout, label and divider) as final fields set
 * once by the constructor, for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments run image, layout, label, then divider view, which is not the order the fields
     * are declared in, so callers must follow this signature.
     */
    public CardItemBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, View view2) {
        // The 0 is the local field count, meaning no observable fields are tracked.
        super(obj, view, 0);
        this.icon = imageView;
        this.contentLayout = constraintLayout;
        this.label = textView;
        this.divider = view2;
    }
}
