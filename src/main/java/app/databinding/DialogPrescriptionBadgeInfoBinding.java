/*
 * Wraps the dialog_prescription_badge_info layout so that, after inflate, code reaches its single
 * button as a typed field and sets its text and click handling directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

/**
 * Holds one button and declares no observed local fields.
 */
public abstract class DialogPrescriptionBadgeInfoBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    public final Button actionButton;

    /**
     * With no observable slot reserved, nothing in the binding changes the button on its own; its
     * state comes only from callers using actionButton.
     */
    public DialogPrescriptionBadgeInfoBinding(Object _bindingComponent, View _root,
            Button actionButton) {
        super(_bindingComponent, _root, 0
              );
        this.actionButton = actionButton;
    }

    /**
     * Passes the app's default binding component, so binding adapters registered through
     * DataBindingUtil.setDefaultComponent apply to this layout.
     */
    public static DialogPrescriptionBadgeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPrescriptionBadgeInfoBinding>inflateInternal(inflater, R.layout.dialog_prescription_badge_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
