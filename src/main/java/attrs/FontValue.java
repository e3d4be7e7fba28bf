package attrs;

/**
 * A style attribute value, held by the styles in package style.
 */
public final class FontValue {
}
