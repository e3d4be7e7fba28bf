// Stand-in for the Branch deep-link SDK (io.branch.referral), which is not served here. It keeps
// only what the app calls: a client made once at start, and a session that the splash opens and
// reopens. Links are not resolved: every session finishes at once with no link data.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    /** Set while the launching activity is paused; the next session start clears it. */
    public static boolean sessionPaused;

    private String identity;

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    /** The link data of the last session: none, since the stand-in resolves no link. */
    public JSONObject getLatestReferringParams() {
        return new JSONObject();
    }

    public void setIdentity(String userIdentity) {
        identity = userIdentity;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static final class InitSessionBuilder {
        private BranchReferralInitListener callback;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            return this;
        }

        public void init() {
            sessionPaused = false;
            if (callback != null) {
                callback.onInitFinished(new JSONObject(), null);
            }
        }

        public void reInit() {
            init();
        }
    }
}
