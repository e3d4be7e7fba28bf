/*
 * Concrete binding for the login form that binds no variables; it only maps the layout's views
 * into slots and hands eight of them to AuthFormBinding. invalidateAll sets bit 0x1 and
 * executeBindings just clears it. After the first pass, hasPendingBindings therefore reports false
 * until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

public final class LoginBinding2 extends AuthFormBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 12 come from these view ids; slot 0 is the ScrollView root.
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.linearLayout, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.layoutPhoneCode, 4);
    sViewsWithIds.put(R.id.imgFlag, 5);
    sViewsWithIds.put(R.id.txtPhoneCode, 6);
    sViewsWithIds.put(R.id.etEmailSignup, 7);
    sViewsWithIds.put(R.id.textView3, 8);
    sViewsWithIds.put(R.id.etPassword, 9);
    sViewsWithIds.put(R.id.tvForgotPassword, 10);
    sViewsWithIds.put(R.id.login, 11);
    sViewsWithIds.put(R.id.btnSignup, 12);
  }

  public LoginBinding2(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root plus twelve ids. The super call takes slots 12, 7, 9, 5, 4, 11, 10
    // and 6, in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[12]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
        // No views are updated here, so the layout's content stays as inflated.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is reported as unset.
        return false;
    }
}
