package app.settings4

/**
 * The cached currencies (AppCurrency rows). Implemented by CurrencyDaoImpl.
 */
interface CurrencyDao {
    suspend fun clear()
}
