/*
 * Abstract data-binding contract for the help screen. It exposes a help button and four contact
 * text views and declares a view model setter for a concrete subclass to implement. The inflate
 * method builds the binding from the fragment_help layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.help.HelpViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class HelpBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final Button helpButton;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView chatText;
    public final TextView faqText;

    /**
     * Written by the concrete setViewModel before the views are rebound.
     */
    public HelpViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Uses a local field count of zero, so no observable fields are tracked at this level.
     */
    public HelpBinding(Object _bindingComponent, View _root
        , Button helpButton
        , TextView emailText
        , TextView phoneText
        , TextView chatText
        , TextView faqText
    ) {
        super(_bindingComponent, _root, 0);
        this.helpButton = helpButton;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.chatText = chatText;
        this.faqText = faqText;
    }
    public abstract void setViewModel(HelpViewModel ViewModel);

    /**
     * Inflates fragment_help with the default binding component, attaching to root only when
     * asked.
     */
    public static HelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
