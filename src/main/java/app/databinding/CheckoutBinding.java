/*
 * Holds every view of the checkout layout for a subclass that binds a CheckoutViewModel and a
 * BillItemAdapter named pageState. The constructor stores each view once under a positional name
 * and again under one or more screen names, so handlers can reach, for example, the promo field as
 * either editText7 or etPromoCode. One container, dayContainer, is not passed in but looked up by
 * id in the root view. The 3 passed to the base class reserves three observed-field slots.
 */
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

public abstract class CheckoutBinding extends ViewDataBinding {

    public CheckoutViewModel viewModel;
    public BillItemAdapter pageState;
    /**
     * Holds the rootLayout argument, not the root View the base class keeps; inside the
     * constructor the name root means that View parameter.
     */
    public final FrameLayout root;
    /**
     * Positional fields follow the constructor's parameter order; each view also appears under a
     * screen name below.
     */
    public final Button checkoutProceedButton;
    public final TextView textFood;
    public final CheckBox agreeCheckBox;
    public final ConstraintLayout conditions;
    public final Group group;
    public final EditText editText;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView textView;
    public final RadioButton radioButton;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final ConstraintLayout constraintLayout2;
    public final RadioGroup radioGroup;
    public final RadioGroup radioGroup2;
    public final RecyclerView recyclerView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final AppCompatTextView termsText;
    // The same views under the names the checkout screen and its handlers use (slots per CheckoutBinding2's ids).
    public final FrameLayout addCardContainer;
    public final Button btnApplyPromo;
    /**
     * The same Button as btnApplyPromo; both come from checkoutProceedButton.
     */
    public final Button promoButton;
    public final TextView btnPlaceOrder;
    /**
     * The same TextView as btnPlaceOrder; both come from textFood.
     */
    public final TextView totalText;
    public final CheckBox cbSaveCard;
    public final Group defaultCardGroup;
    public final EditText etCardCvv;
    public final EditText etHblBillingAddress;
    public final EditText etHblFirstName;
    public final EditText etHblLastName;
    public final EditText etHblPostalCode;
    public final EditText etCustomerNote;
    /**
     * Shares its EditText with etCustomerNote.
     */
    public final EditText etInstructions;
    public final EditText etPromoCode;
    public final ConstraintLayout hblContainerId;
    public final ImageView ivCardBrand;
    public final ImageView ivClearPromo;
    public final TextView pointsText;
    public final RadioButton rbCOD;
    /**
     * The same RadioButton as rbCOD.
     */
    public final RadioButton paymentCheckBox;
    public final RadioButton rbCreditDebitCart;
    /**
     * rbCreditDebitCart, rbCreditCard and cardCheckBox are one RadioButton.
     */
    public final RadioButton rbCreditCard;
    public final RadioButton cardCheckBox;
    public final RadioButton rbExpressDelivery;
    public final RadioButton rbDeliveryDay;
    public final ConstraintLayout pointsLayout;
    public final RadioGroup rgDeliveryType;
    public final RadioGroup rgPaymentMethod;
    /**
     * The same RadioGroup as rgPaymentMethod.
     */
    public final RadioGroup paymentRadioGroup;
    public final TextView tvChangeCard;
    public final TextView tvDefaultCardNumber;
    public final TextView tvExpressDeliveryNonAvailable;
    public final TextView tvPromoMessage;
    public final TextView tvSelectDeliveryTime;
    /**
     * Not a constructor argument; the last step of the constructor sets it by lookup.
     */
    public final ConstraintLayout dayContainer;

    public abstract void setPageState(BillItemAdapter billItemAdapter);

    /**
     * Returns the stored adapter, which is null until something assigns the field.
     */
    public BillItemAdapter getPageState() {
        return pageState;
    }

    public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    public CheckoutBinding(Object bindingComponent, View root, FrameLayout rootLayout, Button checkoutProceedButton, TextView textFood, CheckBox agreeCheckBox, ConstraintLayout conditions, Group group, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, ConstraintLayout constraintLayout2, RadioGroup radioGroup, RadioGroup radioGroup2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView termsText) {
        // Three observed-field slots for the subclass's bindings.
        super(bindingComponent, root, 3);
        this.root = rootLayout;
        this.checkoutProceedButton = checkoutProceedButton;
        this.textFood = textFood;
        this.agreeCheckBox = agreeCheckBox;
        this.conditions = conditions;
        this.group = group;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.constraintLayout2 = constraintLayout2;
        this.radioGroup = radioGroup;
        this.radioGroup2 = radioGroup2;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.termsText = termsText;
        // Alias assignments: each screen name points at the view just stored positionally, so a
        // change through either name affects the same widget.
        this.addCardContainer = rootLayout;
        this.btnApplyPromo = checkoutProceedButton;
        this.promoButton = checkoutProceedButton;
        this.btnPlaceOrder = textFood;
        this.totalText = textFood;
        this.cbSaveCard = agreeCheckBox;
        this.defaultCardGroup = group;
        this.etCardCvv = editText;
        this.etHblBillingAddress = editText2;
        this.etHblFirstName = editText3;
        this.etHblLastName = editText4;
        this.etHblPostalCode = editText5;
        this.etCustomerNote = editText6;
        this.etInstructions = editText6;
        this.etPromoCode = editText7;
        this.hblContainerId = constraintLayout;
        this.ivCardBrand = imageView;
        this.ivClearPromo = imageView2;
        this.pointsText = textView;
        this.rbCOD = radioButton;
        this.paymentCheckBox = radioButton;
        this.rbCreditDebitCart = radioButton2;
        this.rbCreditCard = radioButton2;
        this.cardCheckBox = radioButton2;
        this.rbExpressDelivery = radioButton3;
        this.rbDeliveryDay = radioButton4;
        this.pointsLayout = constraintLayout2;
        this.rgDeliveryType = radioGroup;
        this.rgPaymentMethod = radioGroup2;
        this.paymentRadioGroup = radioGroup2;
        this.tvChangeCard = textView2;
        this.tvDefaultCardNumber = textView3;
        this.tvExpressDeliveryNonAvailable = textView4;
        this.tvPromoMessage = textView5;
        this.tvSelectDeliveryTime = textView6;
        // root here is the View parameter, not the field assigned above; findViewById returns null
        // when the layout has no view with this id, and dayContainer is then null.
        this.dayContainer = root.findViewById(com.melvotra.shop.R.id.dayContainer);
    }
}
