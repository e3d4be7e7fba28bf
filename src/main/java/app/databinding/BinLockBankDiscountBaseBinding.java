/*
 * Abstract binding for the bin-lock bank discount layout, holding its two buttons and the view
 * model that BinLockBankDiscountBinding sets and reads when a button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.binlockbankdiscount.BinLockBankDiscountViewModel;

public abstract class BinLockBankDiscountBaseBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;

    public BinLockBankDiscountViewModel viewModel;
    
    public BinLockBankDiscountBaseBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton ) {
        // Zero observable slots, because nothing in this layout is observed through slot
        // registration.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;

    }
    
    public abstract void setViewModel(BinLockBankDiscountViewModel viewModel);

    public static final int NO_ID = 0;
}
