// Stand-in for the Branch deep-link SDK (io.branch.referral), which is not served here. It keeps
// only what the app calls: a client made once at start, and a session that the splash opens and
// reopens. No link service is asked: a session finishes at once, and a link's data are the
// parameters of its query, as a long link carries them (a session without a link has none).
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    /** Set while the launching activity is paused; the next session start clears it. */
    public static boolean sessionPaused;

    private String identity;

    private JSONObject latestParams = new JSONObject();

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    /** The link data of the last session. */
    public JSONObject getLatestReferringParams() {
        return latestParams;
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
        private Uri data;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            sessionPaused = false;
            JSONObject params = new JSONObject();
            try {
                if (data != null && data.isHierarchical()) {
                    for (String name : data.getQueryParameterNames()) {
                        params.put(name, data.getQueryParameter(name));
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (instance != null) {
                instance.latestParams = params;
            }
            if (callback != null) {
                callback.onInitFinished(params, null);
            }
        }

        public void reInit() {
            init();
        }
    }
}
