/*
 * Holds one integer resource id constant for a vector drawable.
 */
package app.resources;

public final class VectorDrawableIds {

    public static final int abc_vector_test = 2131230810;
}
