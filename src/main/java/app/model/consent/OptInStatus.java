package app.model.consent;

import sk.o_2;

/**
 * The two consent states. generateAdapter is false for this enum.
 */
@o_2(generateAdapter = false)
public enum OptInStatus {
    OPT_IN,
    OPT_OUT
}
