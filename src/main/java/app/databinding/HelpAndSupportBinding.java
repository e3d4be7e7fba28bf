/*
 * Declares an abstract binding with a root ConstraintLayout, a Button named tvDismiss and a
 * HelpAndSupportViewModel variable that setViewModel() passes to the concrete subclass. It
 * observes no local fields and offers no inflate().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

public abstract class HelpAndSupportBinding extends ViewDataBinding {

    public HelpAndSupportViewModel viewModel;

    public final ConstraintLayout rootLayout;
    public final Button tvDismiss;

    public HelpAndSupportBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, Button tvDismiss) {
        super(_bindingComponent, _root, 0
              );
        this.rootLayout = rootLayout;
        this.tvDismiss = tvDismiss;
    }

    public abstract void setViewModel(HelpAndSupportViewModel viewModel);
}
