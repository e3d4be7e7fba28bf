/*
 * Always throws IllegalStateException when called; it never returns normally.
 */
package barricade;

public final class BarricadeGuard {
  public static void throwNotInstalled() {
    throw new IllegalStateException("Barricade not installed, install using Builder");
  }
}
