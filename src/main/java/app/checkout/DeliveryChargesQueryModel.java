/*
 * Value holder for a category id fixed at construction, plus product ids, product quantities and a
 * product total, all three of which can be reassigned later. Equality, hashing and the string form
 * cover all four fields.
 */
package app.checkout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryChargesQueryModel {
    public final long megaCategoryId;
    public List<Long> productIdsList;
    public List<Integer> productQuantityList;
    public double productTotal;

    public DeliveryChargesQueryModel(long megaCategoryId, List<Long> productIdsList, List<Integer> productQuantityList, double productTotal) {
        this.megaCategoryId = megaCategoryId;
        this.productIdsList = productIdsList;
        this.productQuantityList = productQuantityList;
        this.productTotal = productTotal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryChargesQueryModel)) {
            return false;
        }
        DeliveryChargesQueryModel deliveryChargesQueryModel = (DeliveryChargesQueryModel) obj;
        if (this.megaCategoryId != deliveryChargesQueryModel.megaCategoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productIdsList, deliveryChargesQueryModel.productIdsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productQuantityList, deliveryChargesQueryModel.productQuantityList)) {
            return false;
        }
        // Boxing both totals means Double.equals is used, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike a plain == on doubles.
        return Intrinsics.areEqual(Double.valueOf(this.productTotal), Double.valueOf(deliveryChargesQueryModel.productTotal));
    }

    public final int hashCode() {
        long categoryId = this.megaCategoryId;
        // Folds the fields in order with multiplier 31. The long id is cut to int by xor-ing its
        // high and low 32 bits, so id 1 gives 1. With list hashes a and b, the running value is
        // ((1*31 + a)*31 + b)*31.
        int hash = ((((((int) (categoryId ^ (categoryId >>> 32))) * 31) + this.productIdsList.hashCode()) * 31) + this.productQuantityList.hashCode()) * 31;
        // doubleToLongBits gives the same bits for totals that Double.equals calls equal, which
        // keeps hashing consistent with equals above; the bits are folded to int the same way as
        // the id.
        long totalBits = Double.doubleToLongBits(this.productTotal);
        return hash + ((int) (totalBits ^ (totalBits >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryChargesQueryModel(megaCategoryId=");
        sb.append(this.megaCategoryId);
        sb.append(", productIdsList=");
        sb.append(this.productIdsList);
        sb.append(", productQuantityList=");
        sb.append(this.productQuantityList);
        sb.append(", productTotal=");
        sb.append(this.productTotal);
        sb.append(')');
        return sb.toString();
    }
}
