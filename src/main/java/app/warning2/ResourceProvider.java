/*
 * Looks up strings, colors and integers by resource id, so callers need not hold a Context.
 */
package app.warning2;

/**
 * To provide resources
 */
public interface ResourceProvider {
    String getString(int textId);

    String getFormattedString(int textId, Object... formatArgs);

    int getColor(int colorId);

    int getInteger(int integerId);
}
