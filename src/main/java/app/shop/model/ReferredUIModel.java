/*
 * Mutable UI model for one referred-people entry: an optional title and description, a
 * super-referral flag, two counts and a required preformatted count string. Equality, hashing and
 * the string form cover all six fields.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReferredUIModel {
    public int activeCount;
    public int count;
    public String description;
    public String formattedCount;
    public boolean isSuperReferral;
    public String title;

    /**
     * Only formattedCount is checked for null; title and description may be null.
     */
    public ReferredUIModel(String title, String description, boolean isSuperReferral, int count, int activeCount, String formattedCount) {
        Intrinsics.checkNotNullParameter(formattedCount, "formattedCount");
        this.title = title;
        this.description = description;
        this.isSuperReferral = isSuperReferral;
        this.count = count;
        this.activeCount = activeCount;
        this.formattedCount = formattedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferredUIModel)) {
            return false;
        }
        ReferredUIModel referredUIModel = (ReferredUIModel) obj;
        if (!Intrinsics.areEqual(this.title, referredUIModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, referredUIModel.description)) {
            return false;
        }
        if (this.isSuperReferral != referredUIModel.isSuperReferral) {
            return false;
        }
        if (this.count != referredUIModel.count) {
            return false;
        }
        if (this.activeCount != referredUIModel.activeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedCount, referredUIModel.formattedCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title and description hash as 0 when null, so two models with null titles can still be
        // equal and hash alike.
        int hashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int hashField = ((this.description == null ? 0 : this.description.hashCode()) + hashCode) * 31;
        boolean superReferral = this.isSuperReferral;

        // Yields 1 for a super referral and 0 otherwise.
        int i = 1;
        if (!superReferral) {
            i = (superReferral) ? 1 : 0;
        }
        // Continues the 31 chain with the flag, count and activeCount, then adds the
        // formattedCount hash; for example, a null title and description, the flag false, count 2
        // and activeCount 1 give ((0*31+2)*31+1)*31 = 1953 before formattedCount's hash is added.
        return this.formattedCount.hashCode() + (((((hashField + i) * 31) + this.count) * 31) + this.activeCount) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReferredUIModel(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isSuperReferral=");
        sb.append(this.isSuperReferral);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", activeCount=");
        sb.append(this.activeCount);
        sb.append(", formattedCount=");
        sb.append(this.formattedCount);
        sb.append(')');
        return sb.toString();
    }
}
