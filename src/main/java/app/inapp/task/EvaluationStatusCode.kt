package app.inapp.task

/**
 * The outcome of one campaign's display checks: SUCCESS, or the first check it failed.
 */
enum class EvaluationStatusCode {
    SUCCESS,
    ORIENTATION_NOT_SUPPORTED,
    BLOCKED_ON_SCREEN,
    GLOBAL_DELAY,
    EXPIRY,
    INVALID_SCREEN,
    INVALID_CONTEXT,
    PERSISTENT,
    MAX_COUNT,
    CAMPAIGN_DELAY
}
