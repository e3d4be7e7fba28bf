package referral;

/**
 * The referee row's remind click (ProgressCellBinding calls it with the row's refereeId;
 * ReferralsV3Fragment hands it to ReferralAdapter).
 */
public interface RemindListener {
    void onRemind(int refereeId);
}
