/*
 * Value object for one rewards-in-progress request: page, page size and an applicability flag,
 * with equality and hashing over all three fields.
 */
package app.rewards;

public final class RewardsInProgressParams {
    public final int page;
    public final int perPage;

    public final boolean isUserApplicable;

    public RewardsInProgressParams(int page, int perPage, boolean isUserApplicable) {
        this.page = page;
        this.perPage = perPage;
        this.isUserApplicable = isUserApplicable;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("RewardsInProgressUseCaseParams(page=").append(page).append(", perPage=").append(perPage).append(", isUserApplicable=").append(isUserApplicable).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with multiplier 31. For example, page 2,
        // perPage 10 and true give (2*31+10)*31+1 = 2233.
        return (((page * 31) + perPage) * 31) + (isUserApplicable ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RewardsInProgressParams)
                && (page == ((RewardsInProgressParams) other).page)
                && (perPage == ((RewardsInProgressParams) other).perPage)
                && (isUserApplicable == ((RewardsInProgressParams) other).isUserApplicable);
    }
}
