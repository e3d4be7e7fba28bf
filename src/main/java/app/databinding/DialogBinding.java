/*
 * Abstract data-binding base that holds a dialog layout's two buttons and its message text, and
 * registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at declaration, so DEFAULT_VALUE is a blank final
     * read at run time, not an inlined compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView messageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogBinding(Object _bindingComponent, View _root, Button positiveButton, Button negativeButton, TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;

    }




}
