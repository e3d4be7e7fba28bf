package app.analytics

/**
 * Whether the signed-in user still has to be identified to WebEngage: the host's re-login check
 * asks isPending(), consumes it and marks it completed; a fresh sign-in clears it.
 */
interface WebEngageSession {
    fun isPending(): Boolean
    fun consume()
    fun markCompleted()
    fun clearReLoginRequired()
}
