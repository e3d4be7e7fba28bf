/*
 * Product click action that sends a signed-out user to sign-in and shows a signed-in user a notify
 * dialog for the product.
 */
package app.products;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.context.ActivityFinder;
import app.inapp.core.ShopHelper;
import app.shop.support.RemoteConfigManager2;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.auth.SignInActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import suggest.notify.dialog.NotifyProductsDialog;

public final class ProductClickHandler extends Lambda implements Function1 {
    public final Context context;
    public final NavController navController;

    public ProductClickHandler(Context context, NavController navController) {
        super(1);
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "product");
        Context context = this.context;
        NavController navController = this.navController;
        // context must be non-null. navController may be null, and each branch below handles that
        // case.
        Intrinsics.checkNotNullParameter(context, "context");
        boolean loggedIn = ShopHelper.isLoggedIn();
        FragmentActivity hostActivity = null;
        // Signed out with the remote-config flag on, it navigates to the first auth step, or does
        // nothing if there is no NavController. With the flag off, it navigates to the sign-in
        // proxy, or starts SignInActivity directly when there is no NavController.
        if (!loggedIn) {
            if (RemoteConfigManager2.INSTANCE.isSocialLoginV2Android()) {
                if (navController != null) {
                    navController.navigate(R.id.action_nav_to_auth_step_one, new Bundle(), null, null);
                }
            } else if (navController == null) {
                context.startActivity(new Intent(context, SignInActivity.class));
            } else {
                navController.navigate(R.id.action_nav_to_signInProxy, new Bundle(), null, null);
            }
        } else {
            NotifyProductsDialog.Companion companion = NotifyProductsDialog.Companion;
            NotifyProductsDialog notifyProductsDialog = new NotifyProductsDialog();
            Bundle bundle = new Bundle();
            // The product travels to the dialog as a Serializable argument under this key, so it
            // stays with the dialog if the dialog is recreated.
            bundle.putSerializable("KEY_PRODUCT_OBJECT", product);
            notifyProductsDialog.setArguments(bundle);
            AppCompatActivity activity = ActivityFinder.findActivity(context);
            // The dialog is shown only when the context leads to a HostActivity. For any other
            // activity, or none, the click has no visible effect.
            if (activity instanceof HostActivity) {
                hostActivity = (HostActivity) activity;
            }
            if (hostActivity != null) {
                notifyProductsDialog.show(hostActivity.getSupportFragmentManager(), HostActivity.class.getName());
            }
        }
        return Unit.INSTANCE;
    }
}
