/*
 * Binds the fragment_complaints_v2 layout: buttons, a LoadingButton, spinners, labels, a text
 * input, an optional nested TripleTextBinding and a ComplaintV2ViewModel. The constructor fills
 * the generic view fields and then points a second set of fields at the same views. Screen code
 * that uses the screen's names, such as btnSubmit or successLayout, therefore works on exactly the
 * views the generic fields hold. inflate is the entry point, and setViewModel is supplied by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ComplaintV2Binding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @Nullable
  public final TripleTextBinding item;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  // The same views under the complaint screen's names (ids successLayout, tvMsg; the submit and
  // select-item buttons the impl binds).
  public final LoadingButton btnSubmit;
  /**
   * This field, btnSubmit and loadingButton all hold the same LoadingButton, so a change made
   * through any of the three names shows on one view.
   */
  public final LoadingButton submitButton;
  public final Button btnSelectItem;
  /**
   * This field is the same LinearLayout as detailsLayout. Toggling either one toggles the other.
   */
  public final LinearLayout successLayout;
  public final TextView resultMessageText;
  // The order picker's prompt and the row that shows the picked order, under the names
  // SelectedOrderBinder reads.
  public final TextView tvContainerSelect;
  /**
   * This field is the same LinearLayout as formLayout, used under the name as it stands.
   */
  public final LinearLayout containerSelectedIem;

  @Bindable
  public ComplaintV2ViewModel viewModel;

  public ComplaintV2Binding(Object _bindingComponent, View _root,
      Button buttonOne, Button buttonTwo, Button buttonThree, LoadingButton loadingButton,
      LinearLayout formLayout, TextView titleText, TextInputEditText inputEditText,
      TextInputLayout inputLayout, TripleTextBinding item, ProgressBar progressBar,
      TextView labelOne, LinearLayout spinnerLayout, TextView labelTwo, Spinner spinnerOne,
      TextView labelThree, TextView labelFour, Spinner spinnerTwo, LinearLayout detailsLayout,
      TextView labelFive, TextView labelSix) {
    // Four local field slots are reserved for observables that the subclass's bindings may
    // register.
    super(_bindingComponent, _root, 4);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.loadingButton = loadingButton;
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.item = item;
    this.progressBar = progressBar;
    this.labelOne = labelOne;
    this.spinnerLayout = spinnerLayout;
    this.labelTwo = labelTwo;
    this.spinnerOne = spinnerOne;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.spinnerTwo = spinnerTwo;
    this.detailsLayout = detailsLayout;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    // The aliases are copied from constructor arguments, so each one is only as non-null as its
    // source: loadingButton, buttonThree, detailsLayout, labelSix, labelFive and formLayout.
    // Reordering these assignments before the ones above makes no difference, because they read
    // the parameters, not the fields.
    this.btnSubmit = loadingButton;
    this.submitButton = loadingButton;
    this.btnSelectItem = buttonThree;
    this.successLayout = detailsLayout;
    this.resultMessageText = labelSix;
    this.tvContainerSelect = labelFive;
    this.containerSelectedIem = formLayout;
  }

  public abstract void setViewModel(@Nullable ComplaintV2ViewModel viewModel);

  public static ComplaintV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_complaints_v2 with the default binding component. When attachToRoot is
    // true, the view is attached to root.
    return ViewDataBinding.<ComplaintV2Binding>inflateInternal(inflater, R.layout.fragment_complaints_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
