package firebase

import android.content.Context
import firebasedata.FirebaseDataSource
import firebasedata.FirebaseRepository
import config.SdkConfig

/**
 * Holder class for [FirebaseRepository] to maintain a single instance of the repository
 */
internal object FirebaseRepositoryHolder {

    @Volatile
    private var repository: FirebaseRepository? = null
    private val lock = Any()

    /**
     * @param context Context.
     *
     * @return FirebaseRepository instance
     */
    @JvmStatic
    fun getRepository(context: Context): FirebaseRepository {
        // The unlocked read serves the common case; the second null check inside the lock stops
        // two threads that both saw null from each building a repository.
        return repository ?: synchronized(lock) {
            // The instance is stored before the lock is released, so the context passed on the
            // first call is the one every later caller gets.
            repository ?: initRepository(context, SdkConfig.getConfig()).apply {
                repository = this
            }
        }
    }

    /**
     * Initialises [FirebaseRepository] with required dependencies.
     *
     * @param context Context.
     * @param sdkConfig [SdkConfig] instance.
     *
     * @return [FirebaseRepository] instance.
     */
    private fun initRepository(context: Context, sdkConfig: SdkConfig): FirebaseRepository {
        return FirebaseRepository(
            dataSource = FirebaseDataSource(
                context = context,
                sdkConfig = sdkConfig
            )
        )
    }
}
