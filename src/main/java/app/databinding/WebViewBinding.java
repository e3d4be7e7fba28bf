/*
 * Binds a web view sheet whose only bound view is the progress bar. The close icon, progress bar
 * and web view go to the base, and the heading is mapped but left alone. The static inflate
 * returns this concrete type by casting the base's result. Bit 0x1 comes from onFieldChange on
 * slot 0 and 0x4 from invalidateAll; on either bit, executeBindings clears the slot 0 registration
 * and passes false to setHidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.AppUtils;

import com.melvotra.shop.R;

public final class WebViewBinding extends WebViewBinding5 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 come from these ids; slot 0 is the root LinearLayout and slot 1 is the progress
    // bar.
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.heading, 3);
    sViewsWithIds.put(R.id.webView, 4);
  }

  public long mDirtyFlags = -1L;

  // Views the base holds under other names.
  private final ProgressBar progress;

  // The rewards policy sheet holds this type; the base's inflate gives the same object.
  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast succeeds only when the base's inflate returns a WebViewBinding.
    return (WebViewBinding) WebViewBinding5.inflate(inflater, root, attachToRoot);
  }

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (ProgressBar) bindings[1], (WebView) bindings[4]);
    // progress is an alias of the base's progressBar, so tag clearing and setHidden act on that
    // same view.
    this.progress = progressBar;
    // view that takes no bindings
    TextView heading = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    this.progress.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside the 0x7 mask, so the first pass applies the progress bar state.
        mDirtyFlags = 4;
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
    boolean changed = false;
    // Any slot other than 0 returns false and causes no rebind.
    if (localFieldId != 0) {
      return false;
    }
    LiveData viewModelIsLoading = (LiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingUnbox = false;

    // Registering null on slot 0 removes any observer left there, so after this pass no LiveData
    // change can set bit 0x1.
    if ((dirtyFlags & 0x7L) != 0) {
        // no LiveData is bound here, so the flag unboxes to false
        updateLiveDataRegistration(0, null);
        viewModelIsLoadingUnbox = ViewDataBinding.safeUnbox((Boolean) null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The progress bar's hidden argument is false on every pass that reaches this call.
      AppUtils.setHidden(this.progress, viewModelIsLoadingUnbox);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }
}
