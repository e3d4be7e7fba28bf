/*
 * Base binding for a help-and-support order layout. It holds a button, the root layout, four text
 * views and a view model, which a subclass binds by implementing setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

public abstract class HelpAndSupportBinding4 extends ViewDataBinding {
    public final Button orderHelpButton;
    public final ConstraintLayout rootLayout;
    public final TextView footerView;
    public final TextView priceText;
    public final TextView orderNumberText;
    public final TextView createdAtText;
    /**
     * Null until a subclass assigns it.
     */
    public HelpAndSupportViewModel viewModel;

    public HelpAndSupportBinding4(Object obj, View view, Button orderHelpButton, ConstraintLayout rootLayout, TextView createdAtText, TextView orderNumberText, TextView priceText, TextView footerView) {
        // 1 reserves one slot for a local field that a subclass observes.
        super(obj, view, 1);
        this.orderHelpButton = orderHelpButton;
        this.rootLayout = rootLayout;
        this.createdAtText = createdAtText;
        this.orderNumberText = orderNumberText;
        this.priceText = priceText;
        this.footerView = footerView;
    }

    public abstract void setViewModel(HelpAndSupportViewModel helpAndSupportViewModel);
}
