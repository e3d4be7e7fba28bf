/*
 * Delivers results from activity launches, fragment results and a location task to the object held
 * in target. For activity results, kind 1 finishes Google sign-in on a SocialSignInViewModel, kind
 * 2 pops a SignInProxyFragment's back stack, and any other value starts a prescription image
 * upload. Google sign-in continues asynchronously: the account's ID token becomes a Firebase
 * credential, and the Firebase sign-in outcome goes to ViewModelCallback on success or
 * HostEventAdapter on failure. A fragment result rebuilds the account menu, and a location success
 * moves a map camera or starts location updates.
 */
package app.account2;

import android.app.Activity;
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
import app.location.LocationPickerActivity;
import app.prescription.PrescriptionImageUpload;
import app.prescription.ShowErrorHandler;
import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.base.SignInProxyFragment;
import com.melvotra.shop.data.PromotionalUserConsent;
import com.melvotra.shop.data.User;
import com.melvotra.shop.prescription.PrescriptionFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving several callback interfaces. Each method casts target to the type it expects,
 * so an instance works only through the interface matching its target. kind matters only in
 * onActivityResult.
 */
public final class DispatchingCallback implements FragmentResultListener, ActivityResultCallback<ActivityResult>,
        OnSuccessListener {
    /**
     * 1 and 2 pick named branches; every other value, including 0 and negatives, reaches the
     * prescription branch.
     */
    public final int kind;
    /**
     * Cast without a check in each callback, so a wrong type throws ClassCastException only when
     * the callback fires.
     */
    public final Object target;


    public DispatchingCallback(Object target, int kind){
        this.target=target;
        this.kind= kind;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        switch (kind){
            case 1:
                SocialSignInViewModel viewModel=(SocialSignInViewModel) target;
                ActivityResult signInResult= o;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullExpressionValue(signInResult, "it");
                // Any result but RESULT_OK is handled as a cancellation.
                if (signInResult.getResultCode() == Activity.RESULT_OK) {
                    // The returned task is already complete, so getResult below reads it without
                    // waiting.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(signInResult.getData());
                    Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(result.data)");
                    try {
                        ShopView analytics = viewModel.analytics;
                        if (analytics != null) {
                            // The started event is logged before getResult, so it is sent even
                            // when sign-in then fails; every analytics call is skipped when the
                            // view model has none.
                            ShopViewDefaults.logEvent(analytics, "SIGNED_UP_GOOGLE_STARTED", false, false, false, null, 30, null);
                        }
                        // getResult(ApiException.class) throws the ApiException the task failed
                        // with, which sends control to the catch block.
                        Object account = task.getResult(ApiException.class);
                        Intrinsics.checkNotNullExpressionValue(account, "task.getResult(ApiException::class.java)");
                        String idToken = ((GoogleSignInAccount) account).getIdToken();

                        // Only the ID token is passed; the access-token argument is null.
                        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                        // This path does not reset loading; only the error and cancel paths below
                        // call setLoading(false).
                        viewModel.firebaseAuth.signInWithCredential(credential).addOnSuccessListener(new ViewModelCallback(viewModel, 1)).addOnFailureListener(new HostEventAdapter(viewModel));

                    } catch (ApiException e) {
                        // Failure resets loading, logs an error event and an auth error, and
                        // writes the status code to the log, but shows no message, unlike the
                        // cancel path.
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
                    // The cancel path is the only one here that shows the user an error text.
                    viewModel.showError("Cancelled logging through google.");
                }

                return;

            case 2:
                SignInProxyFragment fragment=((SignInProxyFragment)target);
                ActivityResult proxyResult= o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(proxyResult, "result");
                // The result code and data are ignored: the back stack is popped for any outcome,
                // including cancel.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;

            default:
                PrescriptionFragment prescriptionFragment=(PrescriptionFragment)target;
                ActivityResult prescriptionResult= o;
                Intrinsics.checkNotNullParameter(prescriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(prescriptionResult, "result");
                // The upload starts only on RESULT_OK, in the fragment's lifecycle scope,
                // with ShowErrorHandler added to the context.
                if(prescriptionResult.getResultCode()==Activity.RESULT_OK){
                    ShowErrorHandler handler = new ShowErrorHandler(prescriptionFragment);
                    // Being in the fragment's lifecycle scope, the upload coroutine is cancelled
                    // when the fragment is destroyed.
                    LifecycleCoroutineScope scope=LifecycleOwnerKt.getLifecycleScope(prescriptionFragment);
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    BuildersKt.launch(scope, dispatcher.plus(handler), CoroutineStart.DEFAULT,
                            new PrescriptionImageUpload(prescriptionResult, prescriptionFragment));
                }

                return;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // requestKey is not checked, so every result this listener receives triggers the refresh
        // below.
        AccountFragment fragment = (AccountFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        // The consent_changed value is read and discarded, so the rebuild runs whether or not it
        // is true; a null bundle throws here.
        bundle.getBoolean("consent_changed");
        AccountViewModel viewModel = fragment.getViewModel();
        User user = viewModel.userCache.getUser();
        PromotionalUserConsent consent;
        if (user != null) {
            consent = user.getPromotionalNotification();
        } else {
            consent = null;
        }

        // The consent from the first lookup is set on the user from a second lookup; if the first
        // returned null and the second does not, null is stored.
        User currentUser = viewModel.userCache.getUser();
        if (currentUser != null) {
            currentUser.setPromotionalNotification(consent);
        }

        // createMenuList runs even when no user is cached.
        viewModel.createMenuList();
    }

    @Override
    public final void onSuccess(Object o) {
        LocationPickerActivity mapFragment = (LocationPickerActivity) target;
        Location location= (Location) o;
            Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // A null location falls back to startLocationUpdates(true) instead of moving the camera.
        if (location != null) {
            // lastLocation is stored before the camera moves to the location's latitude and
            // longitude.
            mapFragment.lastLocation = location;
            mapFragment.moveCameraTo(location.getLatitude(), location.getLongitude(), 18.0F);
            return;
        } else {
            mapFragment.startLocationUpdates(true);
        }

    }
}
