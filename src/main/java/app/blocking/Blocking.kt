package app.blocking

import app.di2.BlockResult

/** True for a check that found the app must not run here. */
val BlockResult.isBlocked: Boolean
    get() = this is BlockResult.Blocked
