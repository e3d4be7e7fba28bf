package app.referral.program

/**
 * Where the user's referral reward stands on the refer-a-friend screen (ScreenObserver kind 2).
 */
enum class ReferralStatus {
    IN_PROGRESS,
    UNKNOWN,
    NONE,
    COMPLETE,
    REVOKE
}
