/*
 * Function given an incoming message's text that pulls out the first four-digit run standing on
 * its own and passes it to the reader's `onOtpReceived` callback. When there is no match, nothing
 * is called.
 */
package app.otp;

import com.melvotra.shop.autofetchotp.AutoOtpReader;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpMessageHandler extends Lambda implements Function1 {
    public final AutoOtpReader autoOtpReader;

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        // Fails with `NullPointerException` before any matching if the handler was built without a
        // reader.
        Objects.requireNonNull(this.autoOtpReader);
        // A standalone group of exactly four digits is taken as the OTP
        Matcher matcher = Pattern.compile("\\b\\d{4}\\b").matcher(message);
        // Only the first match is used. For example, "Code 1234 valid" yields "1234", while
        // "12345" yields nothing because there is no word boundary inside a digit run.
        String group = matcher.find() ? matcher.group(0) : null;
        if (group != null) {
            this.autoOtpReader.onOtpReceived.invoke(group);
        }
        return Unit.INSTANCE;
    }

    public OtpMessageHandler(AutoOtpReader autoOtpReader) {
        super(1);
        this.autoOtpReader = autoOtpReader;
    }
}
