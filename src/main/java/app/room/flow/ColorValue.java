package app.room.flow;

/**
 * A colour value, held by the styles in package style.
 */
public final class ColorValue {
}
