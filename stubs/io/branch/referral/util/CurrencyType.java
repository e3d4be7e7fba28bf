// Stand-in for the Branch SDK's currency codes (io.branch.referral.util), which is not served here:
// only the currency the app reports in.
package io.branch.referral.util;

public enum CurrencyType {
    PKR
}
