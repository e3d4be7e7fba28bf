// Stand-in for the Branch deep-link SDK's error type (io.branch.referral.BranchError), which is not
// served here. The stand-in session never fails, so nothing creates one.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
