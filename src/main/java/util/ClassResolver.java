package util;

import android.content.Context;

/**
 * Loads a class by name through the app's class loader.
 */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Class<?> loadClass(Context context, String name) throws ClassNotFoundException {
        return Class.forName(name, true, context.getClassLoader());
    }
}
