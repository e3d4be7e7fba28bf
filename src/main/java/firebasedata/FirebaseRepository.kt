package firebasedata

import feature.status.FeatureStatus

/**
 * Repository of the FCM module over its data source.
 */
class FirebaseRepository(private val dataSource: FirebaseDataSource) {

    fun getSdkStatus(): FeatureStatus = dataSource.getSdkStatus()
}
