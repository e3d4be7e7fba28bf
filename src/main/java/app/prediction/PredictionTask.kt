/*
 * Runs one event prediction as a Runnable: it extracts features from the event parameters and the
 * device language, builds model input from the event name and the owner's app id, and calls
 * ModelManager.predict. It logs the first label under the constructor's appId and reports that
 * label to PredictionOwner unless it is "other". Crash-guard checks wrap both the whole task and
 * the owner read.
 */
package app.prediction

import app.crashshield.CrashShieldHandler
import app.ml.ModelManager
import app.utility.Utility
import com.facebook.FacebookSdk
import java.util.Locale
import org.json.JSONObject

internal class PredictionTask(
    private val owner: PredictionOwner,
    private val params: JSONObject,
    private val eventName: String,
    private val appId: String
) : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val context = FacebookSdk.getApplicationContext()
            val language = Utility.getDeviceLanguage(context).lowercase(Locale.getDefault())
            val feature = PredictionUtils.extractFeatures(params, language)
            // The owner's value is read under the owner class's crash guard and stays null when that guard trips
            val ownerAppId: String? =
                if (CrashShieldHandler.isObjectCrashing(PredictionOwner::class.java)) {
                    null
                } else {
                    try {
                        owner.appId
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(throwable, PredictionOwner::class.java)
                        null
                    }
                }
            val input = PredictionUtils.buildInput(
                eventName,
                ownerAppId,
                language)
            // Feature extraction is checked only after the input is built, so a null feature still
            // costs the owner read but ends the task with nothing logged.
            if (feature == null) {
                return
            }
            // A null result from the model ends the task, and only the first output label is used.
            val output = ModelManager.predict(2, arrayOf(feature), arrayOf(input)) ?: return
            val prediction = output[0]

            PredictionLogger.log(appId, prediction)

            if (!prediction.equals("other")) {
                PredictionOwner.report(prediction, eventName, feature)
            }
        } catch (_: Exception) {
        } catch (throwable: Throwable) {
            // Exceptions are swallowed by the catch above, so only other throwables reach the
            // crash handler, which is told about this task.
            CrashShieldHandler.handleThrowable(throwable, this)
        }
    }

}
