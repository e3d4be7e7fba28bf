package com.melvotra.shop.ui.auth;

import static com.melvotra.shop.AppTests.open;
import static com.melvotra.shop.AppTests.openStarted;
import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.databinding.ViewDataBinding;
import app.account3.SignInForgotPasswordCallback;
import app.databinding.AuthOtpBinding;
import app.databinding.AuthStepEightBinding;
import app.databinding.AuthStepFourBinding;
import app.databinding.PinVerificationBinding2;
import app.databinding.AuthStepOneBinding;
import app.databinding.AuthStepSixBinding;
import app.databinding.BaseFormBinding;
import app.hilt.MarketingConsentDialog;
import app.inapp.core.ShopHelper;
import app.shop.support.RemoteConfigManager2;

import com.facebook.FacebookActivity;
import com.melvotra.shop.AppTests;
import com.melvotra.shop.Device;
import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.data.ForgotPassword;
import com.melvotra.shop.main.HostActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/** The sign-in jobs from the start: a returning guest opens Account and taps Sign in (sign in, a wrong password, sign up with the code, the code's SMS read in, reset a password). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInJobsTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    /** HostActivity as a returning guest, on the Account tab; Sign in opens the sign-in screen. */
    @Before
    public void returningGuest() {
        AppTests.returningUser();
    }

    private static SignInActivity tapLogIn() throws InterruptedException {
        HostActivity host = open(HostActivity.class, null);
        host.findViewById(R.id.accountFragment).performClick();
        settle();
        tap(host.getWindow().getDecorView(), "Sign in");
        SignInActivity signIn = openStarted(SignInActivity.class);
        assertEquals("Pakistan", signIn.selectedCountry.getName());
        return signIn;
    }

    /** Lets the app run until the backend's reply has finished the screen. */
    private static void untilFinished(Activity activity) throws InterruptedException {
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            settle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningCustomerSignsInWithPhoneAndPassword() throws Exception {
        SignInActivity signIn = tapLogIn();
        ((TextView) signIn.findViewById(R.id.etEmailSignup)).setText("300 1234567");
        ((TextView) signIn.findViewById(R.id.etPassword)).setText("secret123");
        signIn.findViewById(R.id.login).performClick();
        untilFinished(signIn);
        assertEquals("Signed in successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Signed in from the Account tab, Sara is asked once for her marketing consent (the published popup); No thanks closes it. */
    @Test
    public void afterASignInTheMarketingConsentPopupShowsOnceAndNoThanksClosesIt() throws Exception {
        HostActivity host = open(HostActivity.class, null);
        host.findViewById(R.id.accountFragment).performClick();
        settle();
        tap(host.getWindow().getDecorView(), "Sign in");
        SignInActivity signIn = openStarted(SignInActivity.class);
        ((TextView) signIn.findViewById(R.id.etEmailSignup)).setText("300 1234567");
        ((TextView) signIn.findViewById(R.id.etPassword)).setText("secret123");
        signIn.findViewById(R.id.login).performClick();
        untilFinished(signIn);
        shadowOf(host).receiveResult(signIn.getIntent(), shadowOf(signIn).getResultCode(), null);
        settle();
        DialogFragment popup = AppTests.dialog(host);
        assertTrue(popup instanceof MarketingConsentDialog);
        tap(popup.getDialog().getWindow().getDecorView(), "No thanks");
        assertNull(AppTests.dialog(host));
    }

    /** Signs up a new customer from the sign-in screen; the code screen that follows. */
    private static VerifyPinActivity signUp(String name, String phone, String email) throws InterruptedException {
        SignInActivity signIn = tapLogIn();
        signIn.findViewById(R.id.btnSignup).performClick();
        SignUpActivity signUp = openStarted(SignUpActivity.class);
        ((TextView) signUp.findViewById(R.id.etName)).setText(name);
        ((TextView) signUp.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) signUp.findViewById(R.id.etEmailSignup)).setText(email);
        ((TextView) signUp.findViewById(R.id.etPass)).setText("hina1234");
        ((TextView) signUp.findViewById(R.id.etConfirmPassword)).setText("hina1234");
        signUp.findViewById(R.id.btnSignup).performClick();
        return openStarted(VerifyPinActivity.class);
    }

    @Test
    public void newCustomerSignsUpAndVerifiesTheCodeSent() throws Exception {
        VerifyPinActivity verify = signUp("Hina Malik", "321 7654321", "hina@example.com");
        ((TextView) verify.findViewById(R.id.etPin)).setText(AppTests.backend().lastOtp("+923217654321"));
        verify.findViewById(R.id.btnNext).performClick();
        untilFinished(verify);
        assertEquals("Signed in successfully", ShadowToast.getTextOfLatestToast());
    }

    /** The code's SMS, as Play services' SMS retriever hands it to the app, fills the code in. */
    @Test
    public void theCodesSmsIsReadIntoTheCodeField() throws Exception {
        VerifyPinActivity verify = signUp("Bilal Aslam", "333 2468135", "bilal@example.com");
        String code = AppTests.backend().lastOtp("+923332468135");
        Device.sms("<#> " + code + " is your verification code\nFA+9qCX9VSu");
        settle();
        assertEquals(code, ((TextView) verify.findViewById(R.id.etPin)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheAppsErrorAndTheScreenStays() throws Exception {
        SignInActivity signIn = tapLogIn();
        ((TextView) signIn.findViewById(R.id.etEmailSignup)).setText("300 1234567");
        ((TextView) signIn.findViewById(R.id.etPassword)).setText("secret124");
        signIn.findViewById(R.id.login).performClick();
        settle();
        assertEquals("Failed to login (Invalid phone number or password)", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSent() throws Exception {
        SignInActivity signIn = tapLogIn();
        // A customer that no other test signs in as: the backend serves the whole run.
        ((TextView) signIn.findViewById(R.id.etEmailSignup)).setText("345 9876543");
        signIn.findViewById(R.id.tvForgotPassword).performClick();
        ForgotPasswordActivity forgot = openStarted(ForgotPasswordActivity.class);
        ((TextView) forgot.findViewById(R.id.etPin)).setText(AppTests.backend().lastOtp("+923459876543"));
        ((TextView) forgot.findViewById(R.id.etNewPassword)).setText("newpass9");
        ((TextView) forgot.findViewById(R.id.etConfirmPwd)).setText("newpass9");
        forgot.findViewById(R.id.btnUpdatePassword).performClick();
        untilFinished(forgot);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
    }

    /** A forgot-password answer whose code says no account was found shows its message and opens no reset screen. */
    @Test
    public void aForgotPasswordAnswerOfNoAccountOpensNoResetScreen() throws Exception {
        SignInActivity signIn = tapLogIn();
        ((TextView) signIn.findViewById(R.id.etEmailSignup)).setText("345 0000001");
        new SignInForgotPasswordCallback(signIn).onResponse(null, Response.success(new ForgotPassword(404, "No account found")));
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertEquals("No account found", ShadowToast.getTextOfLatestToast());
    }

    /** With the remote config's flag on (as the console would set it), Sign in opens the multi-step flow's first step. */
    private static AuthStepOneBinding stepOne(HostActivity host) throws InterruptedException {
        host.findViewById(R.id.accountFragment).performClick();
        settle();
        tap(host.getWindow().getDecorView(), "Sign in");
        return DataBindingUtil.findBinding(host.findViewById(R.id.edittext_phone_number));
    }

    /** Step one with this number typed and submitted, as a user goes on to the next step. */
    private static void submitNumber(HostActivity host, String number) throws InterruptedException {
        AuthStepOneBinding one = stepOne(host);
        one.inputField.setText(number);
        one.submitButton.performClick();
        settle();
    }

    @Test
    public void withTheSocialLoginV2FlagOnACustomerSignsInThroughTheSteps() throws Exception {
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true, "is_referral_program_v2_enabled", true, "is_social_rewards_enabled", true));
        HostActivity host = open(HostActivity.class, null);
        submitNumber(host, "300 1234567");
        AuthStepEightBinding eight = DataBindingUtil.findBinding(host.findViewById(R.id.text_heading));
        assertEquals("Sara Khan", eight.mtAuthStep8Title.getText().toString());
        eight.edtAuthStep8Password.setText("secret123");
        settle();
        assertTrue(eight.buttonSignIn12.isEnabled());
        eight.buttonSignIn12.performClick();
        settle();
        assertEquals(R.id.accountFragment, host.navController.getCurrentDestination().getId());
        assertTrue(ShopHelper.isLoggedIn());
        // The account's Refer a friend card counts Sara's referrals (Ali, not yet completed).
        assertNotNull(AppTests.find(host.getWindow().getDecorView(), "0/1"));
    }

    /** The device's Google account is the one Ali Raza linked: picking it in Play services' chooser signs him in. */
    @Test
    public void withTheSocialLoginV2FlagOnACustomerSignsInWithGoogle() throws Exception {
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true));
        HostActivity host = open(HostActivity.class, null);
        stepOne(host).footerView.performClick();
        settle();
        Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(R.id.accountFragment, host.navController.getCurrentDestination().getId());
        assertEquals("Ali Raza", ShopHelper.getUser().fullName);
    }

    /** Taps Facebook on the first step; Facebook's login activity (the device's part) hands its account's token back. */
    private static HostActivity continueWithFacebook() throws InterruptedException {
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true));
        HostActivity host = open(HostActivity.class, null);
        stepOne(host).topDivider.performClick();
        settle();
        Intent login = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity facebook = Robolectric.buildActivity(FacebookActivity.class, login).create().get();
        shadowOf(host).receiveResult(login, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        settle();
        return host;
    }

    /** The device's Facebook account is the one Ali Raza linked: he is signed in. */
    @Test
    public void withTheSocialLoginV2FlagOnACustomerSignsInWithFacebook() throws Exception {
        HostActivity host = continueWithFacebook();
        assertEquals(R.id.accountFragment, host.navController.getCurrentDestination().getId());
        assertEquals("Ali Raza", ShopHelper.getUser().fullName);
    }

    /** A Facebook account that no customer has linked goes on to the phone step, with the provider, and signs up named as its account. */
    @Test
    public void withTheSocialLoginV2FlagOnAnUnknownFacebookAccountSignsUpFromThePhoneStep() throws Exception {
        Device.FacebookLogin.accessToken = "facebook-access-token-0d9c2b77";
        Device.FacebookLogin.name = "Omar Siddiqui";
        try {
            HostActivity host = continueWithFacebook();
            assertEquals(R.id.authStepTwoFragment, host.navController.getCurrentDestination().getId());
            SocialProvider provider = (SocialProvider) host.navController.getCurrentBackStackEntry().getArguments().getSerializable("socialProvider");
            assertEquals("facebook.com", provider.getType());
            assertFalse(ShopHelper.isLoggedIn());
            BaseFormBinding two = shown(host);
            two.edittextPhoneNumber.setText("312 5550177");
            two.submitButton.performClick();
            settle();
            ((AuthOtpBinding) shown(host)).pinField.setText(AppTests.backend().lastOtp("+923125550177"));
            settle();
            AuthStepSixBinding six = shown(host);
            six.firstInput.setText("omar.siddiqui@example.com");
            settle();
            six.firstButton.performClick();
            settle();
            assertEquals("Omar Siddiqui", ShopHelper.getUser().fullName);
        } finally {
            Device.FacebookLogin.accessToken = "facebook-access-token-7a3e9b41";
            Device.FacebookLogin.name = "Ali Raza";
        }
    }

    /** The binding of the screen the graph shows. */
    private static <T extends ViewDataBinding> T shown(HostActivity host) {
        return DataBindingUtil.getBinding(host.getSupportFragmentManager().findFragmentById(R.id.fragNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    /** Step eight's Forgot password: the code sent and a new password (the same, so the seed stays) reset it, back to step one. */
    @Test
    public void withTheSocialLoginV2FlagOnAForgottenPasswordIsResetWithTheCodeSent() throws Exception {
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true));
        HostActivity host = open(HostActivity.class, null);
        submitNumber(host, "300 1234567");
        ((AuthStepEightBinding) shown(host)).mtAuthStep8Fp.performClick();
        settle();
        PinVerificationBinding2 reset = shown(host);
        reset.pinField.setText(AppTests.backend().lastOtp("+923001234567"));
        reset.inputTwo.setText("secret123");
        reset.inputOne.setText("secret123");
        settle();
        reset.submitButton.performClick();
        settle();
        assertEquals(R.id.authStepOneFragment, host.navController.getCurrentDestination().getId());
    }

    /** Step eight's sign in with a code: the code sent, read in the messaging app while the screen is left, signs in on return. */
    @Test
    public void withTheSocialLoginV2FlagOnACodeReadInAnotherAppSignsInOnReturn() throws Exception {
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true));
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        settle();
        HostActivity host = controller.get();
        submitNumber(host, "311 2223344");
        ((AuthStepEightBinding) shown(host)).viewAuthStep8ButtonPositive.performClick();
        settle();
        String code = AppTests.backend().lastOtp("+923112223344");
        controller.pause().stop();
        settle();
        controller.restart().start().resume();
        settle();
        ((AuthOtpBinding) shown(host)).pinField.setText(code);
        settle();
        assertTrue(ShopHelper.isLoggedIn());
        assertEquals("Zara Ahmed", ShopHelper.getUser().fullName);
    }

    /** A new number, its code entered, comes to step four to pick how to sign up: by phone goes on to step five. */
    @Test
    public void withTheSocialLoginV2FlagOnANewNumberSignsUpByPhoneFromStepFour() throws Exception {
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true));
        HostActivity host = open(HostActivity.class, null);
        submitNumber(host, "333 5550123");
        ((AuthOtpBinding) shown(host)).pinField.setText(AppTests.backend().lastOtp("+923335550123"));
        settle();
        ((AuthStepFourBinding) shown(host)).containerThree.performClick();
        settle();
        assertEquals(R.id.authStepFiveFragment, host.navController.getCurrentDestination().getId());
    }

    /** A Google account no customer has linked signs up through the steps, named as its ID token names it. */
    @Test
    public void withTheSocialLoginV2FlagOnANewGoogleAccountSignsUp() throws Exception {
        // Claims {"sub":"9e4b7a10","name":"Nadia Qureshi"}.
        Device.GoogleAccount.idToken = "eyJhbGciOiJSUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiI5ZTRiN2ExMCIsIm5hbWUiOiJOYWRpYSBRdXJlc2hpIn0.c2lnbmVk";
        try {
            RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true));
            HostActivity host = open(HostActivity.class, null);
            stepOne(host).footerView.performClick();
            settle();
            Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
            shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, new Intent());
            settle();
            BaseFormBinding two = shown(host);
            two.edittextPhoneNumber.setText("312 5550199");
            two.submitButton.performClick();
            settle();
            AuthOtpBinding three = shown(host);
            three.pinField.setText(AppTests.backend().lastOtp("+923125550199"));
            settle();
            AuthStepSixBinding six = shown(host);
            six.firstInput.setText("nadia@example.com");
            settle();
            six.firstButton.performClick();
            settle();
            assertEquals(R.id.accountFragment, host.navController.getCurrentDestination().getId());
            assertEquals("Nadia Qureshi", ShopHelper.getUser().fullName);
        } finally {
            Device.GoogleAccount.idToken = "eyJhbGciOiJSUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiI1YzFkMGUyZiIsIm5hbWUiOiJBbGkgUmF6YSJ9.c2lnbmVk";
        }
    }
}
