/*
 * Abstract binding for the technical complaint form, exposing its text input, submit button and
 * items list. It holds a TechnicalComplaintAdapter and a TechnicalComplaintViewModel, both set by
 * abstract setters, and tracks two observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel;

import app.helpandsupport.technicalcomplaint.TechnicalComplaintAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class TechnicalComplaintBinding extends ViewDataBinding {
  public final EditText complaintInput;

  public final RecyclerView itemsRecyclerView;

  public final Button submitButton;

  public TechnicalComplaintAdapter formState;

  public TechnicalComplaintViewModel viewModel;

  public TechnicalComplaintBinding(Object _bindingComponent, View _root,
      EditText complaintInput, Button submitButton, RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, 2);
    this.complaintInput = complaintInput;
    this.submitButton = submitButton;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  public abstract void setCallback(TechnicalComplaintAdapter callback);

  /**
   * Returns the formState field, so it gives back only what the concrete setCallback stored there.
   */
  public TechnicalComplaintAdapter getCallback() {
    return formState;
  }

  public abstract void setViewModel(TechnicalComplaintViewModel viewModel);

  public static TechnicalComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_technical_complaint with the default binding component.
    return ViewDataBinding.<TechnicalComplaintBinding>inflateInternal(inflater, R.layout.fragment_technical_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
