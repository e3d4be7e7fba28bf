/*
 * Binds one complaint image slot from a ComplaintImageModel; the slot shows either an add-image
 * state or a picked image. The constructor maps eight views, keeps private aliases for the five
 * bound ones and clears their tags. setViewModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings then reads imageResource and isAddImage, picks a border drawable from
 * isAddImage, toggles the two groups in opposite directions and loads the image URI.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.helpandsupport.ordercomplaint.ComplaintImageModel;
import app.util.AppUtils;

import com.melvotra.shop.R;
import com.google.android.material.card.MaterialCardView;

public final class ComplaintImageBinding extends ActionGroupBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 come from these ids; slot 6 is also handed to the base as its
    // AppCompatImageView argument.
    sViewsWithIds.put(R.id.itemCard, 5);
    sViewsWithIds.put(R.id.ivDelete, 6);
    sViewsWithIds.put(R.id.ivAdd, 7);
  }

  public long mDirtyFlags = -1L;

  // Views the base holds under other names.
  private final Group front;
  private final Group rear;
  private final View frontBorder;
  private final ConstraintLayout rootLayout;
  private final ImageView complaintImage;

  public ComplaintImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ComplaintImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Group) bindings[4], (Group) bindings[3], (View) bindings[1],
        (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[6], (ImageView) bindings[2]);
    // Each alias points at the object the base field already holds, so tag clearing and binding
    // below act on the base's views.
    this.front = groupPrimary;
    this.rear = groupSecondary;
    this.frontBorder = divider;
    this.rootLayout = container;
    this.complaintImage = badgeIcon;
    // views that take no bindings
    MaterialCardView itemCard = (MaterialCardView) bindings[5];
    ImageView ivAdd = (ImageView) bindings[7];
    this.front.setTag(null);
    this.rear.setTag(null);
    this.frontBorder.setTag(null);
    this.rootLayout.setTag(null);
    this.complaintImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x2 so that the first executeBindings applies the default state even before any
    // view model arrives.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(@Nullable ComplaintImageModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ComplaintImageModel viewModel = mViewModel;
    Uri viewModelImageResource = null;
    Drawable frontBorderBackground = null;
    boolean viewModelIsAddImage = false;
    boolean viewModelIsNotAddImage;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.imageResource
        viewModelImageResource = viewModel.imageResource;
        // read viewModel.isAddImage
        viewModelIsAddImage = viewModel.isAddImage;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= viewModelIsAddImage ? 0x8L : 0x4L;
      }
      // The drawable is resolved with the border view's own context. A true isAddImage picks the
      // dashed line border and false picks the un-selected border.
      frontBorderBackground = AppCompatResources.getDrawable(frontBorder.getContext(), viewModelIsAddImage
          ? R.drawable.complaint_image_dashed_border_line
          : R.drawable.complaint_image_dashed_un_selected_border);
      viewModelIsNotAddImage = !viewModelIsAddImage;
    } else {
      // The else is needed for Java definite assignment, because this local has no initializer and
      // is read under a condition the compiler cannot tie to this one.
      viewModelIsNotAddImage = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // setHiddenIf gets isAddImage for front and its negation for rear, so for any model exactly
      // one of the two calls receives true; a null model counts as isAddImage false.
      AppUtils.setHiddenIf(this.front, viewModelIsAddImage);
      AppUtils.setHiddenIf(this.rear, viewModelIsNotAddImage);
      this.frontBorder.setBackground(frontBorderBackground);
      // The URI is null when the model is null or has no image.
      AppUtils.loadImageUri(this.complaintImage, viewModelImageResource);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 is the one setViewModel passes to notifyPropertyChanged; other ids return false.
        if (26 == variableId) {
            setViewModel((ComplaintImageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
