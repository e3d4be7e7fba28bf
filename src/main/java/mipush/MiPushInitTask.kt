/*
 * Event task that decides whether Mi Push registration may go ahead and, if so, registers with
 * PushClient using the app id and key from SdkConfig. It takes the shared ConfigSource from
 * MiPushRepositoryHolder and uses that source's context and config to build the shared
 * ConfigRepository when none exists yet. It then checks every precondition in turn and registers
 * only from the main process.
 */
package mipush

import account.AccountStatus
import android.content.Context
import android.os.Build
import app.repository.ConfigCache
import configprovider.ConfigProvider
import app.storage.ConfigRemoteSource
import configrepository.ConfigRepository
import events.EventTask
import logger.Logger3
import mipushsdk.PushClient
import config.SdkConfig
import user.attribute.UserAttributeHandler
import rich.util.BundleUtils

/**
 * Event task to initialise Mi Push manager.
 */
internal class MiPushInitTask(private val context: Context) : EventTask {

    override fun initialiseMiPush() {
        val repository = MiPushRepositoryHolder.getRepository(context)
        val repositoryContext = repository.context as Context
        val repositoryConfig = repository.sdkConfig as SdkConfig
        // The repository is created once under the ConfigProvider class lock; the second null
        // check inside stops two threads from each installing their own instance.
        val configRepository = ConfigProvider.repository ?: synchronized(ConfigProvider::class.java) {
            val created = ConfigProvider.repository ?: ConfigRepository(
                ConfigCache(UserAttributeHandler(1)),
                ConfigRemoteSource(repositoryContext, repositoryConfig),
                repositoryConfig
            )
            ConfigProvider.repository = created
            created
        }
        // Stays false unless all checks pass: status not blocked, matching manufacturer,
        // registration enabled, a non-empty MIUI version, account enabled, and non-empty app id
        // and key.
        var canRegister = false
        if (!configRepository.getStatus().isBlocked) {
            if ("Xiaomi" == Build.MANUFACTURER && SdkConfig.getConfig().pushConfig.miPushConfig.isRegistrationEnabled) {
                var miUiVersion: String? = null
                try {
                    // Reads the MIUI version through the hidden SystemProperties API.
                    val classLoader = MiPushController::class.java.classLoader
                    if (classLoader != null) {
                        // If the class loader is null or any reflective step throws, miUiVersion
                        // stays null, which the empty check below treats as missing, so
                        // registration is refused.
                        val clazz = classLoader.loadClass("android.os.SystemProperties")
                        val declaredMethod = clazz.getDeclaredMethod("get", String::class.java)
                        miUiVersion = declaredMethod.invoke(clazz, "ro.miui.ui.version.code") as String
                    }
                } catch (e: Exception) {
                    Logger3.warn("MiPush_4.0.1_MiPushController getMiUiVersion() : MiUI version not found.")
                }
                Logger3.info("MiPush_4.0.1_MiPushController canRegisterForPush() : Mi-Ui version: $miUiVersion")
                val sdkConfig = SdkConfig.getConfig()
                // Example: MIUI version found and account enabled but app key empty makes the
                // inner expression true, so canRegister becomes false.
                canRegister = !(BundleUtils.isEmptyString(miUiVersion) ||
                        !AccountStatus.state.isEnabled ||
                        BundleUtils.isEmptyString(sdkConfig.pushConfig.miPushConfig.appId as String?) ||
                        BundleUtils.isEmptyString(sdkConfig.pushConfig.miPushConfig.appKey as String?))
            }
        }
        if (canRegister) {
            try {
                Logger3.info("MiPush_4.0.1_MiPushController initialiseMiPush() : Will initialise Mi Push if required.")
                // Registration happens only when this pid belongs to the process named after the
                // package; in any other process the task just logs.
                if (!MiPushController.isMainProcessRunning(context)) {
                    Logger3.info("MiPush_4.0.1_MiPushController initialiseMiPush() : Mi Push service already running need to re-initialise")
                } else {
                    Logger3.info("MiPush_4.0.1_MiPushController initialiseMiPush() : Will register for Mi Push")
                    PushClient.registerPush(
                        context.applicationContext,
                        SdkConfig.getConfig().pushConfig.miPushConfig.appId as String?,
                        SdkConfig.getConfig().pushConfig.miPushConfig.appKey as String?
                    )
                }
            } catch (e: Exception) {
                Logger3.error("MiPush_4.0.1_MiPushController initialiseMiPush() : Exception: ", e)
            }
        } else {
            Logger3.info("MiPush_4.0.1_MiPushController Pre-conditions not met, cannot initialise Mi Push.")
        }
    }
}
