package app.settings4

/**
 * What a settings refresh changed for the selected location: the category data, the warehouse,
 * and whether the location is served at all (DefaultSettingsRepository emits it, the categories
 * repository decides from it whether to refetch).
 */
data class ServingChangeEvent(
    val isCategoriesChanged: Boolean,
    val wareHouseChanged: Boolean,
    val isServingArea: Boolean
)
