package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int sDefaultTag;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        sDefaultTag = 0;
    }

    /**
     * Views are taken as icon, then title, then subtitle. Swapping the two TextViews still
     * compiles but binds each text to the wrong view.
     */
    public ItemHeaderBinding(final Object o, final View view, final ImageView icon, final TextView titleText, final TextView subtitleText) {
        super(o, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
