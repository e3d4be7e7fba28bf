package userapi

/**
 * Retrofit service handed to ProfileEditRepositoryImpl. Nothing calls an endpoint on it yet, so it
 * declares none.
 */
interface UserApiService
