/*
 * Checks the sign-up form rule of AuthStepFiveViewModel by setting its name, e-mail and password
 * LiveData fields and reading isFormValid.
 */
package com.melvotra.shop.auth.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthStepFiveViewModelTest {

    /**
     * Each call uses a fresh view model, so no input carries over between cases. The no-op
     * observeForever keeps isFormValid active, and idling the main looper runs any posted work
     * before the value is read.
     */
    private static boolean valid(String name, String email, String password) {
        AuthStepFiveViewModel viewModel = new AuthStepFiveViewModel();
        viewModel.isFormValid().observeForever(v -> { });
        viewModel.getName().setValue(name);
        viewModel.getEmail().setValue(email);
        viewModel.getPassword().setValue(password);
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.isFormValid().getValue();
    }

    @Test
    public void signUpFormNeedsALetterNameAValidEmailAndASixCharacterPassword() {
        assertEquals(true, valid("Ann Lee", "ann@example.com", "secret"));
        // Each false case breaks one rule of the valid first row: a one-letter name, a name that
        // starts with a digit, an e-mail with no dot after the @, a five-character password, and
        // an empty e-mail.
        assertEquals(false, valid("A", "ann@example.com", "secret"));
        assertEquals(false, valid("1Al", "ann@example.com", "secret"));
        assertEquals(false, valid("Ann Lee", "ann@example", "secret"));
        assertEquals(false, valid("Ann Lee", "ann@example.com", "short"));
        assertEquals(false, valid("Ann Lee", "", "secret"));
    }
}
