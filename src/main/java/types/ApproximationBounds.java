/*
 * Immutable pair of a lower and an upper value of one type, with pairwise equality, a
 * null-tolerant hash and a readable string form.
 */
package types;

import app.core.i_2;

public final class ApproximationBounds<T> {

    public final T lower;

    public final T upper;

    @Override
    public String toString() {
        // Prints, for example, ApproximationBounds(lower=1, upper=2); null values print as null.
        StringBuilder builder = (new StringBuilder()).append("ApproximationBounds(lower=");
        builder = builder.append(this.lower).append(", upper=");
        return builder.append(this.upper).append(')').toString();
    }

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The type argument is erased, so only the two values decide equality, with each pair
            // compared through i_2.a.
            if (other instanceof types.ApproximationBounds) {
                types.ApproximationBounds otherBounds = (types.ApproximationBounds)other;
                if (i_2.a(this.lower, otherBounds.lower) && i_2.a(this.upper, otherBounds.upper)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object value = this.lower;
        // Null counts as 0, so a lower that hashes to 3 with a null upper gives 93.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.upper;
        return result + (value == null ? 0 : value.hashCode());
    }
}
