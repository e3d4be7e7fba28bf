package app.config

/**
 * The shared empty list handed out where no entries were configured.
 */
object ConfigRepository {
    @JvmField
    val empty: List<Nothing> = emptyList()
}
