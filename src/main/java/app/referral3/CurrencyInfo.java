/*
 * Immutable value that pairs a currency symbol with the number of decimal places used to format
 * amounts. Equality and hashing use both fields, so two instances with the same symbol and
 * precision act as the same map key.
 */
package app.referral3;


import kotlin.jvm.internal.Intrinsics;

public final class CurrencyInfo {
    public final int precision;
    public final String symbol;

    public CurrencyInfo(String currencySymbol, int precision) {
        // A null symbol is rejected at construction, which lets equals and hashCode use it without
        // null checks.
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.symbol = currencySymbol;
        this.precision = precision;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Currency(currencySymbol=");
        builder.append(this.symbol);
        builder.append(", currencyPrecision=");
        return builder.append(this.precision).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyInfo)) {
            return false;
        }
        CurrencyInfo currencyInfo = (CurrencyInfo) obj;
        if (!Intrinsics.areEqual(this.symbol, currencyInfo.symbol)) {
            return false;
        }
        return this.precision == currencyInfo.precision;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination; for example, symbol "$" (hash 36) with
        // precision 2 gives 36*31+2 = 1118.
        return (this.symbol.hashCode() * 31) + this.precision;
    }
}
