package launcher

import android.util.Log
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/** Told by the deep-link session that the splash starts whether it opened with link data. */
object BranchInitListener : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error == null) {
            Log.i("BranchInitListener", "session started: $referringParams")
        } else {
            Log.i("BranchInitListener", "session failed: ${error.message}")
        }
    }
}
