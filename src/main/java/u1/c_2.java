/*
 * Holds the string resource id that a_2 compares metadata values against.
 */
package u1;

public final class c_2 {

  public static final int androidx_startup;

  static {
    androidx_startup = 2131951699;
  }
}
