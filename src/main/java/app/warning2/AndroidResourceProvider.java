/*
 * Answers ResourceProvider's lookups from the Android Context passed to the constructor, sending
 * strings, formatted strings, colors and integers straight to that context's resources. The Kotlin
 * intrinsics checks throw at once if the context or a returned string is null.
 */
package app.warning2;

import androidx.core.content.ContextCompat;
import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android-specific implementation backed by Context.
 */
public final class AndroidResourceProvider implements ResourceProvider {
    public final Context context;

    public AndroidResourceProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getString(int textId) {
        String string = context.getString(textId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(textId)");
        return string;
    }

    @Override
    public String getFormattedString(int textId, Object... formatArgs) {
        // The varargs array is copied and passed on as the format arguments that getString fills
        // into the string resource.
        String string = context.getString(textId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(textId, *formatArgs)");
        return string;
    }

    @Override
    public int getColor(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    public int getInteger(int integerId) {
        return context.getResources().getInteger(integerId);
    }
}
