/*
 * Serializable result of an add-card attempt: a success flag, a required token, and an optional
 * error and bin. Equality covers all four fields.
 */
package payment;

import common.BundleStringHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardResult implements Serializable {
    public final String bin;
    public final String error;
    public final boolean success;
    public final String token;

    // Bit 4 of mask drops the error, bit 8 drops the bin.
    public AddCardResult(boolean success, String token, String error, String bin, int mask) {
        // Other mask bits are ignored: mask 12 nulls both error and bin, mask 4 nulls only the
        // error, and mask 0 keeps both.
        error = (mask & 4) != 0 ? null : error;
        bin = (mask & 8) != 0 ? null : bin;
        // This check runs after the mask and throws on a null token whatever success says.
        Intrinsics.checkNotNullParameter(token, "token");
        this.success = success;
        this.token = token;
        this.error = error;
        this.bin = bin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardResult)) {
            return false;
        }
        AddCardResult addCardResult = (AddCardResult) obj;
        return this.success == addCardResult.success && Intrinsics.areEqual(this.token, addCardResult.token) && Intrinsics.areEqual(this.error, addCardResult.error) && Intrinsics.areEqual(this.bin, addCardResult.bin);
    }

    public int hashCode() {
        // The hash starts from success as 0 or 1 times 31 and mixes in the token through hashWith;
        // error and bin then add their hashes, with null counting as 0 and one more factor of 31
        // between them.
        int successBit = this.success ? 1 : 0;
        int result = BundleStringHelper.hashWith(this.token, successBit * 31, 31);
        String error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        String bin = this.bin;
        int binHash = 0;
        if (bin != null) {
            binHash = bin.hashCode();
        }
        return result + binHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddCardResult(success=");
        builder.append(this.success);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", bin=");
        return builder.append(this.bin).append(')').toString();
    }
}
