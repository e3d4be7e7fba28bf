/*
 * Holds four card strings, name, number, expiry and cvv, with value equality; equals treats two
 * nulls in the same field as equal.
 */
package payment;

import common.BundleStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    public final String cvv;
    public final String expiry;
    public final String name;
    public final String number;

    public CardData(String name, String number, String expiry, String cvv) {
        this.name = name;
        this.number = number;
        this.expiry = expiry;
        this.cvv = cvv;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardData)) {
            return false;
        }
        CardData cardData = (CardData) obj;
        // Fields are compared in the order name, number, expiry, cvv, and the first mismatch ends
        // the check.
        return Intrinsics.areEqual(this.name, cardData.name) && Intrinsics.areEqual(this.number, cardData.number) && Intrinsics.areEqual(this.expiry, cardData.expiry) && Intrinsics.areEqual(this.cvv, cardData.cvv);
    }

    public int hashCode() {
        // Starts from name's hash times 31, threads number and then expiry through hashWith with
        // multiplier 31, and adds cvv's hash last.
        return this.cvv.hashCode() + BundleStringHelper.hashWith(this.expiry, BundleStringHelper.hashWith(this.number, this.name.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CardData(name=");
        builder.append(this.name);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", expiry=");
        builder.append(this.expiry);
        builder.append(", cvv=");
        return builder.append(this.cvv).append(')').toString();
    }
}
