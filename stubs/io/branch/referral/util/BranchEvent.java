// Stand-in for the Branch SDK's event (io.branch.referral.util), which is not served here: the app
// builds its commerce and sign-up events with it; logEvent sends them to no Branch server.
package io.branch.referral.util;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;

public class BranchEvent {
    public BranchEvent(String eventName) {
    }

    public BranchEvent addCustomDataProperty(String propertyName, String propertyValue) {
        return this;
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        return this;
    }

    public BranchEvent addContentItems(BranchUniversalObject... contentItems) {
        return this;
    }

    /** Nothing is sent: false, as when the SDK has no session. */
    public boolean logEvent(Context context) {
        return false;
    }
}
