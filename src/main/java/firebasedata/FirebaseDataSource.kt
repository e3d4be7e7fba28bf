package firebasedata

import android.content.Context
import config.SdkConfig
import feature.status.FeatureStatus

/**
 * Local data of the FCM module.
 */
class FirebaseDataSource(private val context: Context, private val sdkConfig: SdkConfig) {

    /**
     * The SDK stays enabled unless its server config turns it off, and no server config reaches
     * this app.
     */
    fun getSdkStatus(): FeatureStatus = FeatureStatus(true)
}
