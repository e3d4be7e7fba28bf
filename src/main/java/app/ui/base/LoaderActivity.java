/*
 * Base activity that owns a full-screen loading dialog and hands the injected Retrofit instance to
 * ApiProvider. onCreate requires retrofit to be injected by then, and it builds the dialog
 * untitled, not cancelable, with the loader layout and a transparent background. Show and dismiss
 * first check whether the dialog is showing, so repeated calls change nothing. Several aliases
 * route to those two methods, and the action bar's up button is handled as a back press.
 */
package app.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.melvotra.shop.R;

import java.util.LinkedHashMap;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import app.shop.support.Utils;

import app.network.ApiProvider;

public abstract class LoaderActivity extends InjectableActivity {

    public Dialog loaderDialog;

    /**
     * Filled in by injection; onCreate throws if it is still null.
     */
    public Retrofit retrofit;

    public LoaderActivity() {
        super();
        new LinkedHashMap<>();
    }

    public final Dialog getLoaderDialog() {
        if (this.loaderDialog != null) {
            return this.loaderDialog;
        }
        // throwUninitializedPropertyAccessException always throws, so this null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("loader");
        return null;
    }

    public final void dismissLoader() {
        if (this.loaderDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }
        // Dismissing only while showing makes extra calls harmless.
        if (this.loaderDialog.isShowing()) {
            this.loaderDialog.dismiss();
        }
    }

    public final void navigateTo(Class<?> target, Bundle bundle, boolean clear, boolean need_login) {
        Utils.INSTANCE.navigateTo(this, target, bundle, clear, need_login);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs from the context-available listener during super.onCreate, so retrofit
        // should be set by this point; if it isn't, this throws naming the property.
        if (this.retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }
        ApiProvider.INSTANCE.setRetrofit(this.retrofit);
        this.loaderDialog = new Dialog(this);
        // Feature 1 is the window's "no title" feature.
        this.loaderDialog.requestWindowFeature(1);
        if (this.loaderDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }
        this.loaderDialog.setContentView(R.layout.loader);
        if (this.loaderDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }
        this.loaderDialog.setCancelable(false);
        if (this.loaderDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }
        Window window = this.loaderDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color value 0 is fully transparent, so only the loader layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before destruction; this throws if onCreate never created it.
        this.dismissLoader();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The action bar's up button behaves like back and counts as handled.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public final void setActionBarShown(boolean shown) {
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is enabled whatever the value of shown; shown only adds removing the
            // bar's elevation.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (shown) {
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0.0F);
            }
        }
    }

    public final void showLoader() {
        if (this.loaderDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }
        if (!this.loaderDialog.isShowing()) {
            this.loaderDialog.show();
        }
    }

    // The loader under the names the screens call it by.
    public final void showLoading() {
        showLoader();
    }

    public final void hideLoader() {
        dismissLoader();
    }

    public final void showProgress() {
        showLoader();
    }

    // The view cache accessor the screens' handlers read views through.
    public final View findCachedView(int id) {
        // Each call is a plain findViewById lookup and returns null when no view has the id.
        return findViewById(id);
    }
}
