package app.referral.navigation

/**
 * The screen a banner is shown on, which decides how its navigation goes: from the home screen by
 * the home screen's own actions, Direct to the destination by its id, or Other by the graph's
 * global actions.
 */
sealed class ScreenType {

    object Home : ScreenType()

    object Direct : ScreenType()

    object Other : ScreenType()
}
