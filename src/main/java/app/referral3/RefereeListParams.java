/*
 * Immutable paging request for the referee list, holding the page number, a page size fixed at 20,
 * and whether the user is applicable. equals and hashCode cover all three fields, so requests with
 * equal values compare equal.
 */
package app.referral3;

import common.BundleStringHelper;

public final class RefereeListParams {
    public final int page;
    public final int perPage;
    public final boolean isUserApplicable;

    public RefereeListParams(int page, boolean isUserApplicable) {
        this.page = page;
        // Page size is not a constructor argument; every instance uses 20.
        this.perPage = 20;
        this.isUserApplicable = isUserApplicable;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RefereeListUseCaseParams(page=");
        builder.append(this.page);
        builder.append(", perPage=");
        builder.append(this.perPage);
        builder.append(", isUserApplicable=");
        // BundleStringHelper appends the boolean and the closing ')' and returns the finished
        // text.
        return BundleStringHelper.appendBooleanAndChar(builder, this.isUserApplicable, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefereeListParams)) {
            return false;
        }
        RefereeListParams refereeListParams = (RefereeListParams) obj;
        if (this.page != refereeListParams.page) {
            return false;
        }
        if (this.perPage != refereeListParams.perPage) {
            return false;
        }
        return this.isUserApplicable == refereeListParams.isUserApplicable;
    }

    @Override
    public final int hashCode() {
        // For example, page 2 with applicable true gives ((2*31)+20)*31 = 2542, plus 1 for true,
        // so 2543.
        int i = ((this.page * 31) + this.perPage) * 31;
        return i + (this.isUserApplicable ? 1 : 0);
    }
}
