package app.account2;

import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;

import androidx.activity.result.a_2;
import androidx.fragment.app.f0_2;
import androidx.navigation.fragment.NavHostFragment;

import app.address.tasks.HostEventAdapter;
import app.analytics.ShopView;
import app.analytics.ShopView.ShopViewDefaults;
import app.callback.SocialSignInViewModel;
import app.location.LocationMapFragment;
import app.prescription.PrescriptionImageUpload;
import app.prescription.ShowErrorHandler;
import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.base.SignInProxyFragment;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.PromotionalUserConsent;
import com.melvotra.shop.data.User;
import com.melvotra.shop.prescription.PrescriptionFragment;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;

import core.eventloop.j0_2;
import core.eventloop.q0_2;

import lifecycle.ActivityScopeKt;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving several callback interfaces. Each method casts target to the type it expects,
 * so an instance works only through the interface matching its target. kind matters only in
 * a(Object).
 */
public final class DispatchingCallback implements f0_2, androidx.activity.result.b_2,
        com.google.android.material.tabs.c_2.b_2, OnSuccessListener, ab.b_2.a_2, za.u_2.a_2,
        com.oppwa.mobile.connect.checkout.dialog.q_2.a_2 {
    public final int kind;
    public final Object target;


    public DispatchingCallback(Object target, int kind){
        this.target=target;
        this.kind= kind;
    }

    @Override
    public final Object apply(Object o) {
        // Deletes all dropped-event rows first, then writes the value of eventStore.b.a() into
        // last_metrics_upload_ms.
        za.u_2 eventStore = (za.u_2) target;
        ((SQLiteDatabase) o).compileStatement("DELETE FROM log_event_dropped").execute();
        ((SQLiteDatabase) o).compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
        return null;
    }

    @Override
    public final Object execute() {
        ((ya.n_2) target).i.b();
        return null;
    }

    @Override
    public final void a(Object o) {
        // Kinds 1 and 2 are fixed. Any other kind runs the prescription branch.
        switch (kind){
            case 1:
                SocialSignInViewModel viewModel=(SocialSignInViewModel) target;
                a_2 signInResult=(a_2) o;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullExpressionValue(signInResult, "it");
                // -1 equals Activity.RESULT_OK. Any other value is handled as a cancellation.
                if (signInResult.a == -1) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(signInResult.b);
                    Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(result.data)");
                    try {
                        ShopView analytics = viewModel.analytics;
                        if (analytics != null) {
                            // Logged before getResult, so the start event is recorded even when
                            // getResult throws.
                            ShopViewDefaults.logEvent(analytics, "SIGNED_UP_GOOGLE_STARTED", false, false, false, null, 30, null);
                        }
                        // Throws ApiException on failure. Loading is cleared only on that path and
                        // not here on success.
                        Object account = task.getResult(ApiException.class);
                        Intrinsics.checkNotNullExpressionValue(account, "task.getResult(ApiException::class.java)");
                        String idToken = ((GoogleSignInAccount) account).getIdToken();

                        gd.t_2 credential = new gd.t_2(idToken, null);
                        viewModel.firebaseAuth.a(credential).addOnSuccessListener(new ViewModelCallback(viewModel, 1)).addOnFailureListener(new HostEventAdapter(viewModel));

                    } catch (ApiException e) {
                        viewModel.setLoading(false);
                        ShopView analytics = viewModel.analytics;
                        if (analytics != null) {
                            ShopViewDefaults.logEvent(analytics, "SIGNED_UP_GOOGLE_ERROR", false, false, false, null, 30, null);
                        }

                        analytics = viewModel.analytics;
                        if (analytics != null) {
                            ShopViewDefaults.logError(analytics, "Google_Auth_Error", null, false, 6, null);
                        }

                        Logger2.error("signInResult:failed code=" + e.getStatusCode());
                        Logger2.error("Google sign in failed " + e);
                    }
                } else {
                    viewModel.setLoading(false);
                    ShopView analytics = viewModel.analytics;
                    if (analytics != null) {
                        ShopViewDefaults.logEvent(analytics, "SIGNED_UP_GOOGLE_CANCELLED", false, false, false, null, 30, null);
                    }
                    viewModel.showError("Cancelled logging through google.");
                }

                return;

            case 2:
                SignInProxyFragment fragment=((SignInProxyFragment)target);
                a_2 proxyResult=(a_2) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(proxyResult, "result");
                // Runs for every result, because the result code is not checked.
                NavHostFragment.h(fragment).j();
                return;

            default:
                PrescriptionFragment prescriptionFragment=(PrescriptionFragment)target;
                a_2 prescriptionResult=(a_2) o;
                Intrinsics.checkNotNullParameter(prescriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(prescriptionResult, "result");
                // The upload starts only on -1 (RESULT_OK), in the fragment's lifecycle scope,
                // with ShowErrorHandler added to the context.
                if(prescriptionResult.a==-1){
                    ShowErrorHandler handler = new ShowErrorHandler(prescriptionFragment);
                    androidx.lifecycle.t_2 scope=ActivityScopeKt.lifecycleScope(prescriptionFragment);
                    q0_2 dispatcher = j0_2.a;
                    androidx.lifecycle.v0_2.L(scope, mp.j_2.a.plus(handler), 0,
                            new PrescriptionImageUpload(prescriptionResult, prescriptionFragment, null), 2);
                }

                return;
        }
    }

    @Override
    public final void b(String requestKey, Bundle bundle) {
        // The request key is not checked, so every fragment result delivered here rebuilds the
        // menu list.
        AccountFragment fragment = (AccountFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        bundle.getBoolean("consent_changed");
        AccountViewModel viewModel = fragment.getViewModel();
        User user = viewModel.userCache.e();
        PromotionalUserConsent consent;
        if (user != null) {
            consent = user.promotionalNotification;
        } else {
            consent = null;
        }

        User currentUser = viewModel.userCache.e();
        if (currentUser != null) {
            currentUser.promotionalNotification = consent;
        }

        viewModel.createMenuList();
    }

    @Override
    public final void onSuccess(Object o) {
        LocationMapFragment mapFragment = (LocationMapFragment) target;
        Location location= (Location) o;
            Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // A null location triggers a fresh location request instead of moving the camera.
        if (location != null) {
            // Stored before the camera moves, at zoom 18.
            mapFragment.lastLocation = location;
            mapFragment.moveCamera(location.getLatitude(), location.getLongitude(), 18.0F);
            return;
        } else {
            mapFragment.requestCurrentLocation(true);
        }

    }



    @Override
    public final void c(TabLayout.g_2 tab, int position) {
        CategoryProductsFragment fragment = (CategoryProductsFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CategoryProductsFragment.CategoryPagerAdapter adapter = fragment.pagerAdapter;
        Category category;
        String title;
        // The title is null when there is no adapter yet or no category at that position.
        if (adapter != null && (category = adapter.getCategory(position)) != null) {
            title = category.name;
        } else {
            title = null;
        }
        tab.b(title);
    }
}
