package exceptions;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

public class SuppressingStrategy extends PlatformImplementations {
  @Override
  public final void addSuppressed(Throwable cause, Throwable exception) {
    Intrinsics.checkNotNullParameter(cause, "cause");
    Intrinsics.checkNotNullParameter(exception, "exception");
    // addSuppressed is used unless the SDK level is known to be below 19.
    Integer sdkInt = BuildVersion.sdkInt;
    // A null level means the level is unknown, and an unknown level also takes the addSuppressed
    // path. Throwable.addSuppressed is available on Android from API 19.
    if (sdkInt == null || sdkInt.intValue() >= 19) {
      cause.addSuppressed(exception);
    } else {
      super.addSuppressed(cause, exception);
    }
  }

  /** Android SDK level read by reflection; null when unavailable or not positive. */
  public static final class BuildVersion {
    public static final Integer sdkInt;

    static {
      Integer value;
      try {
        Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        if (field instanceof Integer) {
          value = (Integer) field;
        } else {
          value = null;
        }
      } catch (Throwable e) {
        value = null;
      }
      // A zero or negative level is treated as unknown (null).
      sdkInt = value != null && value.intValue() > 0 ? value : null;
    }
  }
}
