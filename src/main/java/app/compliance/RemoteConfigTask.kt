/*
 * Loads remote configuration in one of two ways chosen by taskType: 0 reads the stored config,
 * sets up logging and caches sync keys, and any other value syncs config through the repository
 * and reloads it on success. The task shares process-wide singletons (RepositoryHolder.repository,
 * SyncKeyStore.instance, LogManager.instance) and creates each one lazily with double-checked
 * locking. On path 0 the order matters, because initLogger reads the AccountStatus.config that
 * loadRemoteConfig2 fills in.
 */
package app.compliance

import android.content.Context
import app.repository.ConfigCache
import config.SdkConfig
import logger.LogBatcher
import logger.LogManager
import logger.Logger3
import network.targetSdkPair
import remoteconfig.AccountStatus
import repository.ConfigRepository
import app.storage.ConfigRemoteSource
import storage.RepositoryHolder
import storage.SyncKeyStore
import task.Task2
import task.TaskResult
import utils.isEmptyString

class RemoteConfigTask(context: Context, val taskType: Int) : Task2(context) {

    /**
     * The tag depends only on taskType == 1, so 1 gives the network tag and every other value, 0
     * included, gives the disk tag.
     */
    val tag: String = if(taskType == 1) "Core_ConfigApiNetworkTask" else "Core_LoadConfigurationFromDisk"

    /**
     * Fills AccountStatus.config, which initLogger reads afterwards.
     */
    fun loadRemoteConfig2() {
        AccountStatus.loadConfig(context)
        Logger3.log("$tag loadRemoteConfig() : " + AccountStatus.config)
    }

    fun cacheSyncKeys() {
        val sdkConfig = SdkConfig.getConfig()
        // The holder is read again inside the lock, so two threads that both saw null end up with
        // one repository instead of building two.
        val repository = RepositoryHolder.repository ?: synchronized(RepositoryHolder::class.java) {
            val instance = RepositoryHolder.repository
                ?: ConfigRepository(ConfigCache(targetSdkPair(1)), ConfigRemoteSource(context, sdkConfig), sdkConfig)
            RepositoryHolder.repository = instance
            instance
        }
        val syncKeys = repository.source.getSyncKeys()
        // When getSyncKeys returns null, the store is neither created nor changed.
        if (syncKeys != null) {
            val syncKeyStore = SyncKeyStore.instance ?: synchronized(SyncKeyStore::class.java) {
                SyncKeyStore.instance ?: SyncKeyStore().also { SyncKeyStore.instance = it }
            }
            syncKeyStore.keys.addAll(syncKeys)
        }
    }

    fun initLogger() {
        // The LogManager and batcher are only set up when the loaded config has logging enabled.
        if (AccountStatus.config.isLoggingEnabled) {
            if (LogManager.instance == null) {
                synchronized(LogManager::class.java) {
                    if (LogManager.instance == null) {
                        LogManager.instance = LogManager()
                    }
                }
            }
            val logManager = LogManager.instance as LogManager
            val remoteConfig = AccountStatus.config
            // Creating the batcher and registering it are done under the same lock as the
            // manager's creation, so concurrent calls do not build two batchers.
            synchronized(LogManager::class.java) {
                if (logManager.batcher == null) {
                    logManager.batcher = LogBatcher(context, remoteConfig.isLoggingEnabled, remoteConfig.logLevel)
                }
                val batcher = logManager.batcher
                val registry = Logger3.writer
                if (batcher != null) {
                    try {
                        // If adding the writer throws, the error is dropped and the method goes on
                        // to the repository check.
                        registry.writers.add(batcher)
                    } catch (e: Exception) {
                        // Registration failures are ignored
                    }
                }
            }
        }
        // This repository check runs whether or not logging was enabled above.
        val sdkConfig = SdkConfig.getConfig()
        val repository = RepositoryHolder.repository ?: synchronized(RepositoryHolder::class.java) {
            val instance = RepositoryHolder.repository
                ?: ConfigRepository(ConfigCache(targetSdkPair(1)), ConfigRemoteSource(context, sdkConfig), sdkConfig)
            RepositoryHolder.repository = instance
            instance
        }
        // A debug-log flag in the repository turns on logging for release builds at level 5.
        if (repository.isDebugLogEnabled()) {
            SdkConfig.getConfig().logConfig.isEnabledForReleaseBuild = true
            SdkConfig.getConfig().logConfig.level = 5
        }
    }

    override fun execute(): TaskResult {
		when (taskType) {
			0 -> {
				try {
					Logger3.log("$tag execute() : Executing Task.")
					loadRemoteConfig2()
					initLogger()
					cacheSyncKeys()
					Logger3.log("$tag execute() : Completed Execution.")
				} catch (e: Exception) {
					Logger3.error("$tag execute() : ", e)
				}
				return taskResult
			}
			else -> {
				Logger3.log("$tag execute() : Executing task.")
				try {
					// Without an app id no repository is built and no network call is made.
					if (isEmptyString(SdkConfig.getConfig().appId)) {
						Logger3.log("$tag execute() : App id missing cannot make config api call.")
						return taskResult
					}
					val sdkConfig = SdkConfig.getConfig()
					val repository = RepositoryHolder.repository ?: synchronized(RepositoryHolder::class.java) {
						val instance = RepositoryHolder.repository
							?: ConfigRepository(ConfigCache(targetSdkPair(1)), ConfigRemoteSource(context, sdkConfig), sdkConfig)
						RepositoryHolder.repository = instance
						instance
					}
					// When the SDK is disabled the task returns before syncing, with isSuccess
					// left unset.
					if (!repository.getSdkStatus().isEnabled) {
						Logger3.log("$tag execute() : SDK disabled")
						return taskResult
					}
					val isSynced = repository.syncConfig()
					// AccountStatus is reloaded only after a sync that succeeded, so after a
					// failed sync it keeps the config it already had.
					if (isSynced) {
						AccountStatus.loadConfig(context)
					}
					// If syncConfig throws, this line is skipped and isSuccess keeps its earlier
					// value.
					taskResult.isSuccess = isSynced
					Logger3.log("$tag execute() : Completed execution.")
				} catch (e: Exception) {
					Logger3.error("$tag execute() : ", e)
				}
				return taskResult
			}
		}
	}

	override fun isSynchronous(): Boolean {
		return true
	}

	override fun getTaskTag(): String {
	    // Only 0 maps to the disk tag, and every other taskType maps to SYNC_CONFIG.
	    return when(taskType) {
            0 -> "LOAD_CONFIGURATION_FROM_DISK"
            else -> "SYNC_CONFIG"
        }
	}
}
