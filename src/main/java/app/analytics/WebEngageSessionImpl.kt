package app.analytics

/**
 * Whether the signed-in user still has to be identified to WebEngage in this process. It starts
 * pending; the host's check consumes it, logs the user and marks it completed; a fresh sign-in,
 * which logs the user itself, clears it.
 */
class WebEngageSessionImpl : WebEngageSession {
    @Volatile
    private var state = PENDING

    override fun isPending(): Boolean = state == PENDING

    override fun consume() {
        state = IN_PROGRESS
    }

    override fun markCompleted() {
        state = DONE
    }

    override fun clearReLoginRequired() {
        state = DONE
    }

    private companion object {
        const val PENDING = 0
        const val IN_PROGRESS = 1
        const val DONE = 2
    }
}
