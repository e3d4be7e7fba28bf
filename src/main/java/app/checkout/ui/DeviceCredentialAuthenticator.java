/*
 * Asks the user to confirm a payment with the device lock, showing a fingerprint dialog when
 * fingerprints can be used and the system confirm-credential screen otherwise. On a device without
 * a secure keyguard nothing is shown, and isDeviceSecure reports that case in advance. The
 * callback given to authenticate is kept in a field for the attempt in progress.
 */
package app.checkout.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import config.UiSettings;
import res.Strings;

public final class DeviceCredentialAuthenticator implements DeviceAuthenticator {

    public final KeyguardManager keyguardManager;

    public ChallengeResultHandler callback;

    public final UiSettings settings;

    public final boolean isDeviceSecure() {
        return keyguardManager.isKeyguardSecure();
    }

    @TargetApi(21)
    public final void authenticate(final AppCompatActivity activity, final ChallengeResultHandler callback) {
        // Returns without storing the callback or showing any prompt when the keyguard is not
        // secured.
        if (!isDeviceSecure()) {
            return;
        }
        this.callback = callback;

        boolean useFingerprint = false;
        // Fingerprint is chosen only on API 23 or later, with USE_FINGERPRINT granted, hardware
        // present and at least one fingerprint enrolled; if any check fails, the device credential
        // screen is used instead.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                && (activity.checkSelfPermission(Manifest.permission.USE_FINGERPRINT)
                == PackageManager.PERMISSION_GRANTED)) {

            final FingerprintManager fingerprintManager =
                    (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null
                    && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints()) {
                useFingerprint = true;
            }
        }
        if (useFingerprint) {
            int defaultValue = FingerprintDialogFragment.DEFAULT_VALUE;
            Bundle args = new Bundle();

            args.putString("com.oppwa.mobile.connect.checkout.dialog.EXTRA_TITLE", null);
            FingerprintDialogFragment fingerprintDialog = new FingerprintDialogFragment();
            fingerprintDialog.setArguments(args);
            // The dialog reports back to this object as its listener.
            fingerprintDialog.listener = this;
            fingerprintDialog.show(activity.getSupportFragmentManager(), null);

        } else {
            // The outcome reaches the activity's onActivityResult under request code 700, so that
            // handler must check for the same value.
            final int REQUEST_KEYGUARD = 700;
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null,
                    activity.getString(Strings.checkout_auth_confirm_payment));
            activity.startActivityForResult(intent, REQUEST_KEYGUARD);
        }
    }

    public DeviceCredentialAuthenticator(Context context, UiSettings settings) {
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        this.settings = settings;
    }
}
