/*
 * Binds the help-and-support screen, where two nested bindings, HelpAndSupportBinding4 as
 * orderLayout and HelpAndSupportBinding as loggedOutLayout, sit beside a RecyclerView of topics.
 * Three variables are set through abstract setters: a Boolean visibility flag, the topic adapter
 * and the view model. inflate creates the concrete binding for fragment_help_and_support.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

import app.help.complaint.HelpAndSupportAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class HelpAndSupportBinding3 extends ViewDataBinding {
    public static final int NONE;
    /**
     * Included layouts arrive as their own binding objects, so their views are reached through
     * these fields rather than directly.
     */
    public final HelpAndSupportBinding4 orderLayout;
    public final HelpAndSupportBinding loggedOutLayout;
    public final RecyclerView topicList;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isVisible;
    public HelpAndSupportAdapter helpTopic;
    public HelpAndSupportViewModel viewModel;

    static {
        NONE = 0;
    }

    public HelpAndSupportBinding3(Object _bindingComponent, View _root,
            HelpAndSupportBinding4 orderLayout, HelpAndSupportBinding loggedOutLayout,
            RecyclerView topicList) {
        // Three observable fields are registered with the base class for this layout.
        super(_bindingComponent, _root, 3);
        this.orderLayout = orderLayout;
        this.loggedOutLayout = loggedOutLayout;
        this.topicList = topicList;
    }

    public abstract void setIsVisible(Boolean isVisible);

    public abstract void setHelpTopic(HelpAndSupportAdapter helpTopic);

    public abstract void setViewModel(HelpAndSupportViewModel viewModel);

    public static HelpAndSupportBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HelpAndSupportBinding3>inflateInternal(inflater, R.layout.fragment_help_and_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
