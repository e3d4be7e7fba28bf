/*
 * Stateless static helpers: plain string joining, a bundle key check that first sets the bundle's
 * class loader, and three lookups that turn a 1-based ordinal into a fixed name through chained
 * comparisons. The class has no fields, so the two static instances are distinct objects that
 * behave identically. The lookups differ only in how they treat unmatched values: branchConfigKey
 * throws, while commandName and anchorTypeName return the text "null".
 */
package app.account;

import android.os.Bundle;
import android.util.JsonReader;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;


import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class FirebaseTokenListener {
    /**
     * Both instances hold no state, so it makes no difference which one a caller uses.
     */
    public static final FirebaseTokenListener instance = new FirebaseTokenListener();
    public static final FirebaseTokenListener altInstance = new FirebaseTokenListener();

    /**
     * Java string concatenation, so a null argument becomes the text "null" (for example, "a" and
     * null give "anull").
     */
    public static String concat(String first, String second) {
        return first + second;
    }


    /**
     * Appends to the caller's builder in place, in argument order, and returns nothing.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /** Checks the bundle, points it at the class's loader and tells whether it holds the key. */
    public static boolean hasKeyWithClassLoader(Bundle bundle, String paramName, Class type, String key) {
        // Fails fast with paramName in the message when bundle is null, before the bundle is
        // touched.
        Intrinsics.checkNotNullParameter(bundle, paramName);
        // The loader is set before the lookup because containsKey may unparcel the bundle's
        // contents, and any custom Parcelable values must then resolve through the given class's
        // loader.
        bundle.setClassLoader(type.getClassLoader());
        return bundle.containsKey(key);
    }

    /** hasKeyWithClassLoader under the name most navigation Args classes call it by. */
    public static boolean bundleHasKey(Bundle bundle, String paramName, Class type, String key) {
        return hasKeyWithClassLoader(bundle, paramName, type, key);
    }


    /** Maps a 1-based ordinal to its Branch config key; any other value throws. */
    public static String branchConfigKey(int ordinal) {
        // Ordinals start at 1, so 0 has no key; for example, 3 gives "liveKey" and 4 gives
        // "useTestInstance".
        if (ordinal == 1) {
            return "branchKey";
        }
        if (ordinal == 2) {
            return "testKey";
        }
        if (ordinal == 3) {
            return "liveKey";
        }
        if (ordinal == 4) {
            return "useTestInstance";
        }
        if (ordinal == 5) {
            return "enableFacebookLinkCheck";
        }
        // Only 6 gets past this check; every other unmatched value, including 0 and negatives,
        // hits the throw, which raises a NullPointerException.
        if (ordinal != 6) {
            throw null;
        }
        return "enableLogging";
    }

    /** Maps a 1-based ordinal to its command name, or "null" when unknown. */
    public static String commandName(int ordinal) {
        // Values 1 to 10 map in order; for example, 7 gives "COMMAND_SUBSCRIBE_TOPIC" and 10 gives
        // "COMMAND_CHK_VDEVID".
        if (ordinal == 1) {
            return "COMMAND_REGISTER";
        }
        if (ordinal == 2) {
            return "COMMAND_UNREGISTER";
        }
        if (ordinal == 3) {
            return "COMMAND_SET_ALIAS";
        }
        if (ordinal == 4) {
            return "COMMAND_UNSET_ALIAS";
        }
        if (ordinal == 5) {
            return "COMMAND_SET_ACCOUNT";
        }
        if (ordinal == 6) {
            return "COMMAND_UNSET_ACCOUNT";
        }
        if (ordinal == 7) {
            return "COMMAND_SUBSCRIBE_TOPIC";
        }
        if (ordinal == 8) {
            return "COMMAND_UNSUBSCRIBE_TOPIC";
        }
        if (ordinal == 9) {
            return "COMMAND_SET_ACCEPT_TIME";
        }
        if (ordinal == 10) {
            return "COMMAND_CHK_VDEVID";
        }
        // Unmatched ordinals return the four-letter string "null", never a null reference.
        return "null";
    }

    /** Maps a 1-based ordinal to its anchor type name, or "null" when unknown. */
    public static String anchorTypeName(int ordinal) {
        // Ordinal 1 maps to the text "UNKNOWN", so a known-unknown anchor and an out-of-range
        // ordinal give different results.
        if (ordinal == 1) {
            return "UNKNOWN";
        }
        if (ordinal == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (ordinal == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (ordinal == 4) {
            return "LEFT";
        }
        if (ordinal == 5) {
            return "RIGHT";
        }
        if (ordinal == 6) {
            return "TOP";
        }
        if (ordinal == 7) {
            return "BOTTOM";
        }
        if (ordinal == 8) {
            return "BASELINE";
        }
        // Out-of-range values, such as 0 or 9, give the string "null" instead of throwing.
        return "null";
    }

}
