package app.di2

import app.inapp.core.ShopHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvotra.shop.App
import com.webengage.sdk.android.WebEngage

/**
 * Receives the push token that App asks for at start and hands it on as a new token is: kept
 * locally when not empty, and registered with WebEngage.
 */
class TokenCompleteListener(private val app: App) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            return
        }
        val token = task.result ?: return
        if (token.isNotEmpty()) {
            ShopHelper.saveFcmToken(token)
        }
        WebEngage.get().setRegistrationID(token)
    }
}
