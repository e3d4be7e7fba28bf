package complaint;

import sk.o_2;

@o_2(generateAdapter = false)
public enum ReasonPolarity {
    POSITIVE,
    NEGATIVE;
}
