/*
 * Binds a layout of a ProgressBar, a SwipeRefreshLayout and a WebView that has no bound variables
 * or expressions. The binding only maps the views, marks itself dirty at construction, and clears
 * the flag on the first pass. Callers drive the views directly through the fields inherited from
 * WebViewBinding3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvotra.shop.R;

public final class WebViewBinding4 extends WebViewBinding3 {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each of the three views has only an id, so all of them are placed by VIEW_IDS into slots 1
    // to 3. Slot 0 is the root.
    VIEW_IDS.put(R.id.progressBar, 1);

    VIEW_IDS.put(R.id.swipe, 2);

    VIEW_IDS.put(R.id.webView, 3);

  }

  public long mDirtyFlags = -1L;

  public WebViewBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: the root LinearLayout in slot 0 and the mapped views in
    // slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ProgressBar) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (WebView) bindings[3]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // This tag lets the library find this binding from the root instead of creating another one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 only makes hasPendingBindings return true until executeBindings clears it. No view
      // depends on it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate. The pass only clears the flags, so afterwards
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
