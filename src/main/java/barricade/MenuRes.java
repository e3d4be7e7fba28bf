/*
 * Holds one int, barricade_menu, set to 0x7f0e0000 by the static initializer.
 */
package barricade;

public final class MenuRes {
  public static final int barricade_menu;

  static {
    barricade_menu = 0x7f0e0000;
  }
}
