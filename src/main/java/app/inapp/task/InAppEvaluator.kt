/*
 * Chooses which in-app campaign to show and records delivery stats for the rest.
 * selectEligibleCampaign walks the list in the given order and passes each campaign, with the
 * current activity name, to evaluateCampaignEligibility. That method runs its checks in a fixed
 * order and returns the code of the first one that fails, or SUCCESS. Stats go to the shared
 * DeliveryLogger at three points: every campaign up front when stats logging is on, each failed
 * campaign whose code has a reason, and every campaign after the winner.
 */
package app.inapp.task

import entity.Campaign
import config.SdkConfig
import logger.Logger3
import model.EligibilityState
import com.moengage.inapp.internal.InAppController
import rich.util.BundleUtils

/**
 * Picks the in-app campaign to show: the first in priority order that passes every display check.
 */
class InAppEvaluator {

    /**
     * Returns the first campaign that passes all checks, or null when none does; an empty list
     * returns null without evaluating anything.
     */
    fun selectEligibleCampaign(
        campaignList: List<Campaign>,
        context: EligibilityState,
        orientation: Int
    ): Campaign? {
        // Creates the shared DeliveryLogger lazily; the second null check inside the lock stops
        // two threads that both saw null from each creating one.
        val logger = DeliveryLogger.instance ?: synchronized(DeliveryLogger::class.java) {
            DeliveryLogger.instance ?: DeliveryLogger().also { DeliveryLogger.instance = it }
        }
        // With stats logging on, each campaign that has stats gets an "ATM" entry before any check
        // runs, all under one timestamp.
        if (logger.isStatsLoggingEnabled()) {
            val timestamp = BundleUtils.currentIsoTime()
            for (campaign in campaignList) {
                val stats = campaign.campaignMeta.campaignContext
                if (stats != null) {
                    logger.logCampaignStats(stats, timestamp, "ATM")
                }
            }
        }

        var eligibleCampaign: Campaign? = null
        var index = 0
        while (index < campaignList.size) {
            val campaign = campaignList[index]
            // The current activity name becomes evaluationState, which the blocked-screen and
            // screen-name checks compare against.
            val campaignResult = evaluateCampaignEligibility(campaign, InAppController.getInstance().getCurrentActivityName(), context, orientation)
            if (campaignResult == EvaluationStatusCode.SUCCESS) {
                eligibleCampaign = campaign
                // Breaking here leaves index on the winner, and the second loop relies on that to
                // start just after it.
                break
            }
            val statsLogger = DeliveryLogger.instance ?: synchronized(DeliveryLogger::class.java) {
                DeliveryLogger.instance ?: DeliveryLogger().also { DeliveryLogger.instance = it }
            }
            // Only results that have an entry in DeliveryLogger.statusReasons are logged. Campaigns without stats are
            // skipped silently.
            val reason = DeliveryLogger.statusReasons[campaignResult] as String?
            if (reason != null) {
                val stats = campaign.campaignMeta.campaignContext
                if (stats != null) {
                    statsLogger.logCampaignStats(stats, BundleUtils.currentIsoTime(), reason)
                }
            }
            index++
        }

        // Campaigns after the selected one lose to a higher priority campaign
        if (eligibleCampaign != null) {
            // Example: with four campaigns and the winner at index 1, index becomes 2, so indices
            // 2 and 3 are logged as losing to a higher priority campaign.
            index++
            val timestamp = BundleUtils.currentIsoTime()
            while (index < campaignList.size) {
                val campaign = campaignList[index]
                val statsLogger = DeliveryLogger.instance ?: synchronized(DeliveryLogger::class.java) {
                    DeliveryLogger.instance ?: DeliveryLogger().also { DeliveryLogger.instance = it }
                }
                val stats = campaign.campaignMeta.campaignContext
                if (stats != null) {
                    statsLogger.logCampaignStats(stats, timestamp, "PRT_HIGH_PRT_CMP_AVL")
                }
                index++
            }
        }
        return eligibleCampaign
    }

    /**
     * The checks run in order: orientation, blocked screen, global delay, expiry, screen name,
     * contexts, persistent, max count and campaign delay, and the first failure decides the code.
     */
    fun evaluateCampaignEligibility(
        campaign: Campaign,
        evaluationState: String,
        context: EligibilityState,
        orientation: Int
    ): EvaluationStatusCode {

        val campaignMeta = campaign.campaignMeta
        val campaignState = campaign.campaignState
        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Evaluating campaign: ${campaignMeta.campaignId}\n Campaign meta: $campaignMeta\n Campaign state: $campaignState")
        val reason: String
        val campaignOrientationSupported = OrientationUtils.isOrientationSupported(orientation, campaignMeta.supportedOrientations)

        when {
            !campaignOrientationSupported -> {
                reason = "reason: in-app is not supported on current orientation."
                Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId} current screen orientation: $orientation supported orientations : ${campaignMeta.supportedOrientations}$reason")
                return EvaluationStatusCode.ORIENTATION_NOT_SUPPORTED
            }
        }

        // Comparing with == true lets a null list of blocked activities pass the check.
        if (SdkConfig.getConfig().webViewConfig.activityNames?.contains(evaluationState) == true) {
            Logger3.info("InApp_5.2.3_InAppEvaluator canShowInAppOnActivity() : reason: in-app blocked on screen. Screen Name: " + evaluationState)
            reason = "reason: in-app blocked on screen."
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
            return EvaluationStatusCode.BLOCKED_ON_SCREEN
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : InApp Blocked on screen check passed.")
        // This passes when the global delay since context.lastShowTime has run out by
        // context.currentTime, or whenever campaignMeta.deliveryControl.frequencyCapping.ignoreGlobalDelay is true.
        val isEligible: Boolean = context.lastShowTime + context.globalDelay <= context.currentTime
                || campaignMeta.deliveryControl.frequencyCapping.ignoreGlobalDelay
        // Example: lastShowTime 1000, globalDelay 600 and currentTime 1500 give 1600 > 1500, so
        // this returns GLOBAL_DELAY unless ignoreGlobalDelay is set.
        when {
            !isEligible -> {
                reason = "reason: global delay failure"
                Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
                return EvaluationStatusCode.GLOBAL_DELAY
            }
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Global minimum delay check passed.")
        when {
            // Because the comparison is strict, a campaign whose expiryTime equals currentTime
            // still passes.
            campaignMeta.expiryTime < context.currentTime -> {
                reason = "reason: campaign expired"
                Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
                return EvaluationStatusCode.EXPIRY
            }
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Campaign expiry check passed.")
        val screenName = campaignMeta.displayControl.rules.screenName
        when {
            // A null screenName means no screen restriction; otherwise it must equal the current
            // activity name exactly.
            screenName != null -> {
                if (screenName != evaluationState) {
                    reason = "reason: cannot show in-app on this screen"
                    Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
                    return EvaluationStatusCode.INVALID_SCREEN
                }
            }
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Show only in screen check has passed ")
        // Any non-empty contexts list fails with INVALID_CONTEXT and writes no info log; only a
        // null or empty list gets through.
        if (!campaignMeta.displayControl.rules.contexts.isNullOrEmpty()) {
            return EvaluationStatusCode.INVALID_CONTEXT
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Context check has passed.")
        // A clicked campaign can be shown again only if it is persistent; an unclicked one always
        // passes.
        if (!campaignMeta.deliveryControl.persistent && campaignState.isClicked) {
            reason = "reason: already clicked and campaign is not persistent"
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId} $reason")
            return EvaluationStatusCode.PERSISTENT
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Persistent check passed.")
        // A maxCount of zero or less means there is no cap. With maxCount 3, a showCount of 3
        // fails and a showCount of 2 passes.
        if (campaignMeta.deliveryControl.frequencyCapping.maxCount > 0 && campaignState.showCount >= campaignMeta.deliveryControl.frequencyCapping.maxCount) {
            reason = "reason: already shown max times"
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
            return EvaluationStatusCode.MAX_COUNT
        }
        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Max count check passed.")
        val lastShowTime = campaignState.lastShowTime
        val campaignDelay: Long = campaignMeta.deliveryControl.frequencyCapping.minimumDelay
        // Example: lastShowTime 5000, minimumDelay 2000 and currentTime 6500 give 7000 > 6500, so
        // this returns CAMPAIGN_DELAY; at currentTime 7000 the check passes, since equality is
        // allowed.
        if (lastShowTime + campaignDelay > context.currentTime) {
            reason = "reason: minimum delay between same campaign"
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
            return EvaluationStatusCode.CAMPAIGN_DELAY
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed.")
        // SUCCESS is reached only after all nine checks pass.
        return EvaluationStatusCode.SUCCESS
    }
}
