package extensions;

import android.widget.TextView;

/**
 * View helpers of the order complaint form's resolution options.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /**
     * Shows the drawable at the start of the button's text: the option's checked or unchecked
     * mark.
     */
    public static void setDrawable(TextView button, int drawableRes) {
        button.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
