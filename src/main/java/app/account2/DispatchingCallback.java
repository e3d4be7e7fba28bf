package app.account2;

import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.fragment.NavHostFragment;

import app.address.tasks.HostEventAdapter;
import app.analytics.ShopView;
import app.analytics.ShopView.ShopViewDefaults;
import app.callback.SocialSignInViewModel;
import app.location.MapActivity;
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
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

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
public final class DispatchingCallback implements FragmentResultListener, ActivityResultCallback<ActivityResult>,
        TabLayoutMediator.TabConfigurationStrategy, OnSuccessListener {
    public final int kind;
    public final Object target;


    public DispatchingCallback(Object target, int kind){
        this.target=target;
        this.kind= kind;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        // Kinds 1 and 2 are fixed. Any other kind runs the prescription branch.
        switch (kind){
            case 1:
                SocialSignInViewModel viewModel=(SocialSignInViewModel) target;
                ActivityResult signInResult= o;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullExpressionValue(signInResult, "it");
                // -1 equals Activity.RESULT_OK. Any other value is handled as a cancellation.
                if (signInResult.getResultCode() == -1) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(signInResult.getData());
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

                        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                        viewModel.firebaseAuth.signInWithCredential(credential).addOnSuccessListener(new ViewModelCallback(viewModel, 1)).addOnFailureListener(new HostEventAdapter(viewModel));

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
                ActivityResult proxyResult= o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(proxyResult, "result");
                // Runs for every result, because the result code is not checked.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;

            default:
                PrescriptionFragment prescriptionFragment=(PrescriptionFragment)target;
                ActivityResult prescriptionResult= o;
                Intrinsics.checkNotNullParameter(prescriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(prescriptionResult, "result");
                // The upload starts only on -1 (RESULT_OK), in the fragment's lifecycle scope,
                // with ShowErrorHandler added to the context.
                if(prescriptionResult.getResultCode()==-1){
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
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // The request key is not checked, so every fragment result delivered here rebuilds the
        // menu list.
        AccountFragment fragment = (AccountFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        bundle.getBoolean("consent_changed");
        AccountViewModel viewModel = fragment.getViewModel();
        User user = viewModel.userCache.getUser();
        PromotionalUserConsent consent;
        if (user != null) {
            consent = user.promotionalNotification;
        } else {
            consent = null;
        }

        User currentUser = viewModel.userCache.getUser();
        if (currentUser != null) {
            currentUser.promotionalNotification = consent;
        }

        viewModel.createMenuList();
    }

    @Override
    public final void onSuccess(Object o) {
        MapActivity mapFragment = (MapActivity) target;
        Location location= (Location) o;
            Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // A null location triggers a fresh location request instead of moving the camera.
        if (location != null) {
            // Stored before the camera moves, at zoom 18.
            mapFragment.lastLocation = location;
            mapFragment.moveCameraTo(location.getLatitude(), location.getLongitude(), 18.0F);
            return;
        } else {
            mapFragment.startLocationUpdates(true);
        }

    }



    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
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
        tab.setText(title);
    }
}
