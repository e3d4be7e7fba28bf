package geo;

/**
 * A stored or camera coordinate of exactly 0.0 means "none": the stores answer 0.0 when no
 * location was ever saved.
 */
public final class GeoUtils {

    public static boolean isValidCoordinate(double value) {
        return value != 0.0d;
    }
}
