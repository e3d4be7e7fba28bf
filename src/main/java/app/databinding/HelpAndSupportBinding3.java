package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

import app.help.complaint.HelpAndSupportAdapter;

public abstract class HelpAndSupportBinding3 extends ViewDataBinding {
    public static final int NONE;
    /**
     * Included layouts keep their own bindings; their views are reached through contentBinding and
     * headerBinding.
     */
    public final HelpAndSupportBinding4 contentBinding;
    public final HelpAndSupportBinding headerBinding;
    public final RecyclerView helpList;
    /**
     * Boxed Boolean, so it is null until setIsVisible is called.
     */
    public Boolean isVisible;
    public HelpAndSupportAdapter helpTopic;
    public HelpAndSupportViewModel viewModel;

    static {
        NONE = 0;
    }

    public HelpAndSupportBinding3(Object _bindingComponent, View _root,
            HelpAndSupportBinding4 contentBinding, HelpAndSupportBinding headerBinding,
            RecyclerView helpList) {
        // Three observable fields are tracked by the subclass.
        super(_bindingComponent, _root, 3);
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.helpList = helpList;
    }

    public abstract void setIsVisible(Boolean isVisible);

    public abstract void setHelpTopic(HelpAndSupportAdapter helpTopic);

    public abstract void setViewModel(HelpAndSupportViewModel viewModel);
}
