package versioning;

public final class VersionCodeUtils {
    private VersionCodeUtils() {
    }

    /**
     * A version code the app has stored: Android version codes are positive, and -1 marks none.
     */
    public static boolean isValidVersionCode(int versionCode) {
        return versionCode > 0;
    }
}
