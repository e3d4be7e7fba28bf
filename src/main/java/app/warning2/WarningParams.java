/*
 * Carries the single input of GetWarningUseCase, whether the warning uses the large style, which
 * is true by default.
 */
package app.warning2;

public final class WarningParams {
    public final boolean styleLarge;

    public WarningParams() {
        this(true);
    }

    public WarningParams(boolean styleLarge) {
        this.styleLarge = styleLarge;
    }

    @Override
    public String toString() {
        return "GetWarningUseCaseParams(styleLarge=" + this.styleLarge + ')';
    }

    @Override
    public int hashCode() {
        int hash = this.styleLarge ? 1 : 0;
        // Yields 1 for true and 0 for false, so equal params share a hash.
        return hash != 0 ? 1 : hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WarningParams) && this.styleLarge == ((WarningParams) other).styleLarge;
    }
}
