package fragment;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import dagger.hilt.internal.Preconditions;

/**
 * Used to check the DisableFragmentGetContextFix flag.
 */
public final class FragmentContextFlag {

  /**
   * Returns the bound DisableFragmentGetContextFix value, or true if none is bound.
   */
  public static boolean isGetContextFixDisabled(Context appContext) {
    Set<Boolean> flags = EntryPointAccessors.fromApplication(appContext, FlagProvider.class).getFlags();

    // At most one value may be bound for the flag.
    Preconditions.checkState(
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
