package nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The check a navigation-args class makes before it reads an argument: the bundle must not be
 * null, it reads with the args class's loader, and it must hold the key.
 */
public final class BundleArgs {

    public static boolean containsArg(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
