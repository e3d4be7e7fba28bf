/*
 * Binds a layout of three clickable ConstraintLayout containers to an AuthStepFourViewModel and
 * sends their clicks to it. The constructor maps the view tree, builds one PositionClickListener
 * per container with ids 1 to 3, and calls invalidateAll, so the first executeBindings attaches
 * those listeners. Dirty bit 0x1 records a new view model and 0x2 a full rebind. Both bits are
 * shared under the instance lock by the setters and executeBindings. onItemClick reads the view
 * model at click time, so a click that arrives before setViewModel does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.ShopView;
import app.auth2.SocialAuthEvent;
import app.callback.SocialSignInViewModel;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.auth.vm.AuthStepFourViewModel;
import binding.BindingTags;

public final class AuthStepFourBinding2 extends AuthStepFourBinding implements PositionClickListener.ClickCallback  {
  /**
   * Maps the ids of views held only by id to slots 4 to 12 of the array that mapBindings fills.
   * Slots 0 to 3 hold the root and the three containers.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_fb, 4);
    sViewsWithIds.put(R.id.text_facebook, 5);
    sViewsWithIds.put(R.id.image_google, 6);
    sViewsWithIds.put(R.id.text_google, 7);
    sViewsWithIds.put(R.id.image_user, 8);
    sViewsWithIds.put(R.id.text_signup, 9);
    sViewsWithIds.put(R.id.guideline_start, 10);
    sViewsWithIds.put(R.id.guideline_end, 11);
    sViewsWithIds.put(R.id.guideline_top, 12);
  }
  /**
   * -1 sets every bit, so hasPendingBindings is true until the first pass. The constructor's
   * invalidateAll then narrows the flags to 0x2.
   */
  public long mDirtyFlags = -1;
  public final PositionClickListener googleCallback;
  public final PositionClickListener signupCallback;
  public final PositionClickListener facebookCallback;
  public AuthStepFourBinding2(DataBindingComponent bindingComponent,
      View root) {
    // 13 is the slot count: the root, three containers and the nine ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private AuthStepFourBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 are the three containers handed to the base class. The root layout in slot 0 is
    // kept in no field.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.containerOne.setTag(null);
    this.containerTwo.setTag(null);
    this.containerThree.setTag(null);
    // Stores this binding on the root under BindingTags.dataBinding so it can be found from the
    // view.
    root.setTag(BindingTags.dataBinding, this);
    // listeners
    this.googleCallback = new PositionClickListener(this, 2);
    // Ids 1, 2 and 3 are the case labels in onItemClick: 1 calls signInWithFacebook, 2 calls
    // signInWithGoogle and 3 runs the cancel path. The listeners are built before invalidateAll so
    // that the first pass has them to attach.
    this.signupCallback = new PositionClickListener(this, 3);
    this.facebookCallback = new PositionClickListener(this, 1);
    // make sure rebind handled
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, leaving only the full-rebind bit 0x2, which
        // is the only bit executeBindings acts on.
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable field is registered, so every change notification is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public final void setViewModel(AuthStepFourViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 is recorded, but executeBindings tests only 0x2, so a new view model changes
      // nothing on screen. The click handlers pick it up by reading the field when a click
      // arrives.
      mDirtyFlags |= 0x1L;
    }
    // 88 is the same variable id that setVariable routes here.
    notifyPropertyChanged(88);
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock. A setter that runs during the pass sets fresh
      // bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // containerOne gets id 1, containerTwo id 2 and containerThree id 3. This runs only on a
        // full rebind, such as the one the constructor requests.
        this.containerOne.setOnClickListener(this.facebookCallback);
        this.containerTwo.setOnClickListener(this.googleCallback);
        this.containerThree.setOnClickListener(this.signupCallback);
    }
  }
  @Override
  public final void onItemClick(int callbackArg_0) {
      // Each case copies the field into a local once and returns without action when it is null,
      // so a click before setViewModel is ignored.
      switch(callbackArg_0) {
        case 1 : {
          // localize variables for thread safety
          // viewModel
          SocialSignInViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.signInWithFacebook();
          }
          break;
        }
        case 2 : {
          // localize variables for thread safety
          // viewModel
          SocialSignInViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.signInWithGoogle();
          }
          break;
        }
        case 3 : {
          // localize variables for thread safety
          // viewModel
          com.melvotra.shop.auth.vm.AuthStepFourViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            // The third container first records a screen event through viewModel.shopView. It then
            // posts a Cancel SocialAuthEvent, wrapped in Event, to authEvents with setValue, which
            // must run on the main thread.
            ShopView.ShopViewDefaults.trackScreen$default(viewModel.shopView, "SIGNED_UP_AIRLIFT_STARTED", false, false, false, null, 30, null);



            viewModel.authEvents.setValue(new Event<>(SocialAuthEvent.Cancel.INSTANCE));
          }
          break;
        }
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 88 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (88 == variableId) {
            setViewModel((AuthStepFourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
