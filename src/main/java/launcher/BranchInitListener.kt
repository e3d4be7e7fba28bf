package launcher

import android.util.Log
import app.inapp.core.ShopHelper
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/**
 * Told by the deep-link session that the splash starts whether it opened with link data. A session
 * that finished makes its data the host's to act on once (HostActivity.handleDeepLinkRedirect
 * reads it and clears the flag).
 */
object BranchInitListener : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error == null) {
            Log.i("BranchInitListener", "session started: $referringParams")
            ShopHelper.saveBranchDataValid(true)
        } else {
            Log.i("BranchInitListener", "session failed: ${error.message}")
        }
    }
}
