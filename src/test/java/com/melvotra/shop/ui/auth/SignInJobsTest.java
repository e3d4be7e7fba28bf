package com.melvotra.shop.ui.auth;

import static com.melvotra.shop.AppTests.open;
import static com.melvotra.shop.AppTests.openStarted;
import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The sign-in jobs from the start: a returning guest opens Account and taps Sign in (sign in, sign up with the code, reset a password). */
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

    @Test
    public void newCustomerSignsUpAndVerifiesTheCodeSent() throws Exception {
        SignInActivity signIn = tapLogIn();
        signIn.findViewById(R.id.btnSignup).performClick();
        SignUpActivity signUp = openStarted(SignUpActivity.class);
        ((TextView) signUp.findViewById(R.id.etName)).setText("Hina Malik");
        ((TextView) signUp.findViewById(R.id.etPhone)).setText("321 7654321");
        ((TextView) signUp.findViewById(R.id.etEmailSignup)).setText("hina@example.com");
        ((TextView) signUp.findViewById(R.id.etPass)).setText("hina1234");
        ((TextView) signUp.findViewById(R.id.etConfirmPassword)).setText("hina1234");
        signUp.findViewById(R.id.btnSignup).performClick();
        VerifyPinActivity verify = openStarted(VerifyPinActivity.class);
        ((TextView) verify.findViewById(R.id.etPin)).setText(AppTests.backend().lastOtp("+923217654321"));
        verify.findViewById(R.id.btnNext).performClick();
        untilFinished(verify);
        assertEquals("Signed in successfully", ShadowToast.getTextOfLatestToast());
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
}
