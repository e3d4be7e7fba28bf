/*
 * Abstract binding for the order complaint fragment. It exposes the complaint form's views as
 * non-null final fields, along with the view model field that a concrete subclass sets through
 * setViewModel. inflate builds it from R.layout.fragment_order_complaint.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class OrderComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final OrderComplaintBinding5 attachmentView;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final Button submitButton;

  public OrderComplaintViewModel mViewModel;

  public OrderComplaintBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      EditText reasonEdit, OrderComplaintBinding5 attachmentView,
      RecyclerView imagesList, RecyclerView reasonsList, Button submitButton) {
    // Two observable slots are reserved for LiveData or observable fields that a subclass
    // registers.
    super(_bindingComponent, _root, 2);
    this.reasonEdit = reasonEdit;
    this.attachmentView = attachmentView;
    this.imagesList = imagesList;
    this.reasonsList = reasonsList;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable OrderComplaintViewModel viewModel);

  public static final int NO_ID = 0;

  public static OrderComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false means root only supplies layout parameters.
    return ViewDataBinding.<OrderComplaintBinding>inflateInternal(inflater, R.layout.fragment_order_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
