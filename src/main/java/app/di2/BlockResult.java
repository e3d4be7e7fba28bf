/*
 * A two-case result. Blocked carries an int error code and is compared by that code alone, while
 * Unblocked has one shared instance.
 */
package app.di2;

public abstract class BlockResult {
    public static final class Blocked extends BlockResult {
        public final int errorCode;

        public Blocked(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Blocked(errorCode=");
            sb.append(errorCode);
            sb.append(')');
            return sb.toString();
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Blocked)) return false;
            Blocked other = (Blocked) o;
            if (errorCode != other.errorCode) return false;
            return true;
        }

        @Override public int hashCode() {
            // Uses the code itself, so Blocked values with equal errorCode hash alike, as equals
            // requires.
            return errorCode;
        }
    }

    public static final class Unblocked extends BlockResult {
        /**
         * Has no equals override, so compare against INSTANCE by identity.
         */
        public static final Unblocked INSTANCE = new Unblocked();
    }
}
