/*
 * Activity base that, in `onCreate`, builds an `AutoOtpReader` with a callback and registers it as
 * a lifecycle observer. Each OTP string the reader reports goes to the subclass's `onOtpReceived`.
 * Subclasses that override `onCreate` must call super, or no reader is made.
 */
package app.otp;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.melvotra.shop.autofetchotp.AutoOtpReader;

import app.ui.base.LoaderActivity;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class OtpAwareActivity extends LoaderActivity {
    public AutoOtpReader autoOtpReader;

    public OtpAwareActivity() {
        super();
        new LinkedHashMap<>();
    }

    /**
     * Receives the OTP text exactly as the reader passes it; the callback has already checked it
     * is non-null.
     */
    public abstract void onOtpReceived(String str);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forwards each OTP found by the reader to onOtpReceived
        final class OtpCallback extends Lambda implements Function1 {
            OtpCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String otp = (String) obj;
                Intrinsics.checkNotNullParameter(otp, "it");
                OtpAwareActivity.this.onOtpReceived(otp);
                return Unit.INSTANCE;
            }
        }
        // The reader must exist before it is added as an observer just below.
        this.autoOtpReader = new AutoOtpReader(this, new OtpCallback());
        Lifecycle lifecycle = getLifecycle();
        AutoOtpReader autoOtpReader = this.autoOtpReader;
        if (autoOtpReader != null) {
            // `addObserver` brings the reader up to the activity's current lifecycle state and
            // then sends it later events, so the reader follows this activity's lifecycle.
            lifecycle.addObserver(autoOtpReader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autoOtpReader");
            throw null;
        }
    }
}
