// Stand-in for the Branch SDK's content metadata (io.branch.referral.util), which is not served
// here: the product fields the app fills in for a cart event.
package io.branch.referral.util;

public class ContentMetadata {
    public Double quantity;
    public Double price;
    public String productName;
}
