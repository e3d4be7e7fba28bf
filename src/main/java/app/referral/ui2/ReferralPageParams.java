/*
 * Value object holding a page number and a page size, with equality and hashing over both fields;
 * for example page 2 with perPage 10 hashes to 2*31+10 = 72.
 */
package app.referral.ui2;

/** Params to the paginated referral usecase. */
public final class ReferralPageParams {

  public final int page;
  public final int perPage;

  public ReferralPageParams(int page, int perPage) {
    this.page = page;
    this.perPage = perPage;
  }

  @Override public String toString() {
        return "GetMyReferralsUseCaseParams(page=" + page + ", perPage=" + perPage + ')';
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReferralPageParams)) {
      return false;
    }
    ReferralPageParams other = (ReferralPageParams) o;
    if (page != other.page) {
      return false;
    }
    return perPage == other.perPage;
  }

  @Override public int hashCode() {
    return page * 31 + perPage;
  }
}
