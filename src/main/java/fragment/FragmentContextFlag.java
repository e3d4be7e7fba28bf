package fragment;

import android.content.Context;

import app.util.o_2;

import java.util.Set;

import m9.e_2;

/**
 * Used to check the DisableFragmentGetContextFix flag.
 */
public final class FragmentContextFlag {

  /**
   * Returns the bound DisableFragmentGetContextFix value, or true if none is bound.
   */
  public static boolean isGetContextFixDisabled(Context appContext) {
    Set<Boolean> flags = o_2.r(appContext, FlagProvider.class).getFlags();

    // At most one value may be bound for the flag.
    e_2.e(
        flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // If nothing is bound, the fix counts as disabled and the method returns true.
    if (flags.isEmpty()) {
      return true;
    } else {
      // Returns the first bound value.
      return flags.iterator().next();
    }
  }

  /**
   * Provides the values bound for the DisableFragmentGetContextFix flag.
   */
  public interface FlagProvider {
    Set<Boolean> getFlags();
  }
}
