package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BillItemAdapter;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;

/**
 * Reserves three local observable slots for the concrete subclass. The constructor takes more than
 * thirty views in layout order, and callers must keep exactly that order, because the same types
 * repeat and a swap still compiles.
 */
public abstract class CheckoutBinding extends ViewDataBinding {

    public CheckoutViewModel viewModel;
    public BillItemAdapter pageState;
    /**
     * Holds the FrameLayout passed as rootLayout, not the View passed to super. getRoot() returns
     * that View, not this field.
     */
    public final FrameLayout root;
    public final Button checkoutProceedButton;
    public final TextView btnApplyPromo;
    public final CheckBox cbSaveCard;
    public final ConstraintLayout conditions;
    public final Group defaultCardGroup;
    public final EditText etPromoCode;
    public final EditText etHblFirstName;
    public final EditText etHblLastName;
    public final EditText etHblBillingAddress;
    public final EditText etHblPostalCode;
    public final EditText etCardCvv;
    public final EditText etCustomerNote;
    public final ConstraintLayout addCardContainer;
    public final ImageView ivClearPromo;
    public final ImageView ivCardBrand;
    public final TextView tvSelectDeliveryTime;
    public final RadioButton rbDeliveryDay;
    public final RadioButton rbExpressDelivery;
    public final RadioButton rbCreditDebitCart;
    public final RadioButton rbCOD;
    public final ConstraintLayout dayContainer;
    public final RadioGroup rgDeliveryType;
    public final RadioGroup rgPaymentMethod;
    public final RecyclerView recyclerView;
    public final TextView tvDefaultCardNumber;
    public final TextView tvChangeCard;
    public final TextView tvExpressDeliveryNonAvailable;
    public final TextView totalText;
    public final TextView textView6;
    public final AppCompatTextView termsText;

    public abstract void setPageState(BillItemAdapter billItemAdapter);

    public BillItemAdapter getPageState() {
        return pageState;
    }

    public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    public CheckoutBinding(Object bindingComponent, View root, FrameLayout rootLayout, Button checkoutProceedButton, TextView textFood, CheckBox agreeCheckBox, ConstraintLayout conditions, Group group, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, ConstraintLayout constraintLayout2, RadioGroup radioGroup, RadioGroup radioGroup2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView termsText) {
        // The 3 is the observable slot count, not a view count. Each assignment follows the
        // parameter list, so a reordered argument lands in the wrong field without any error.
        super(bindingComponent, root, 3);
        this.root = rootLayout;
        this.checkoutProceedButton = checkoutProceedButton;
        this.btnApplyPromo = textFood;
        this.cbSaveCard = agreeCheckBox;
        this.conditions = conditions;
        this.defaultCardGroup = group;
        this.etPromoCode = editText;
        this.etHblFirstName = editText2;
        this.etHblLastName = editText3;
        this.etHblBillingAddress = editText4;
        this.etHblPostalCode = editText5;
        this.etCardCvv = editText6;
        this.etCustomerNote = editText7;
        this.addCardContainer = constraintLayout;
        this.ivClearPromo = imageView;
        this.ivCardBrand = imageView2;
        this.tvSelectDeliveryTime = textView;
        this.rbDeliveryDay = radioButton;
        this.rbExpressDelivery = radioButton2;
        this.rbCreditDebitCart = radioButton3;
        this.rbCOD = radioButton4;
        this.dayContainer = constraintLayout2;
        this.rgDeliveryType = radioGroup;
        this.rgPaymentMethod = radioGroup2;
        this.recyclerView = recyclerView;
        this.tvDefaultCardNumber = textView2;
        this.tvChangeCard = textView3;
        this.tvExpressDeliveryNonAvailable = textView4;
        this.totalText = textView5;
        this.textView6 = textView6;
        this.termsText = termsText;
    }
}
