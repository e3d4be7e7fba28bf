/*
 * Concrete help-and-support binding that shows or hides a dismiss button based on the view model's
 * login status and turns clicks on it into a dismiss event. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads the login flag on either bit but attaches the
 * click listener only on bit 0x2. A click goes through the PositionClickListener to onItemClick,
 * which posts the event on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.warning2.Event;
import kotlin.Unit;

public final class HelpAndSupportBinding2 extends HelpAndSupportBinding implements PositionClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  // Callbacks
  public final PositionClickListener callback;

  static {
    sViewsWithIds.put(R.id.do_want_to_login, 2);
  }

  public HelpAndSupportBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root layout in slot 0, the button in slot 1 and the do_want_to_login view
    // in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private HelpAndSupportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.tvDismiss.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Created once and reused for the binding's whole life. The id 1 comes back as viewId, which
    // onItemClick does not read.
    callback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(HelpAndSupportViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 90 is the generated id of the viewModel variable, the same id setVariable matches.
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean viewModelLoginStatusFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatus = false;
        HelpAndSupportViewModel viewModel = this.viewModel;

        // The login status is read once per pass and is not observed, so a later change shows only
        // after the next rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginStatus
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatus = viewModel.getLoginStatus().isFlagSet();
                }

                // read !viewModel.loginStatus
                viewModelLoginStatusFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatus;
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass and not
        // again after setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDismiss.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the flag defaults to false, so true is passed here, exactly
            // as for a logged-out status.
            AppUtils.setHiddenIf(this.tvDismiss, viewModelLoginStatusFalse);
        }
  }

  @Override
  public final void onItemClick(int viewId) {
		HelpAndSupportViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		// The view model is read into a local at click time, so the event goes to whichever view
		// model is current; with none set, the click does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
		}
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((HelpAndSupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
