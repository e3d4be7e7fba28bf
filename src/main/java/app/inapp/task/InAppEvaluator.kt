package app.inapp.task

import entity.Campaign
import logger.Logger3
import model.EligibilityState
import com.moengage.inapp.internal.InAppController

/**
 * Picks the in-app campaign to show: the first in priority order that passes every display check.
 */
class InAppEvaluator {

    fun selectEligibleCampaign(
        campaignList: List<Campaign>,
        context: EligibilityState,
        orientation: Int
    ): Campaign? {
        // The logger is created at most once, using a double check under the class lock, and
        // reused by every later lookup.
        val logger = sh.q_2.a ?: synchronized(sh.q_2::class.java) {
            sh.q_2.a ?: ud.b_2().also { sh.q_2.a = it }
        }
        if (logger.i()) {
            val timestamp = ih.d_2.d()
            for (campaign in campaignList) {
                val stats = campaign.campaignMeta.i
                if (stats != null) {
                    logger.l(stats, timestamp, "ATM")
                }
            }
        }

        var eligibleCampaign: Campaign? = null
        var index = 0
        while (index < campaignList.size) {
            val campaign = campaignList[index]
            // The list order is the priority order: the first campaign that returns SUCCESS wins
            // and the rest are not evaluated.
            val campaignResult = evaluateCampaignEligibility(campaign, InAppController.getInstance().getCurrentActivityName(), context, orientation)
            if (campaignResult == xh.a_2.SUCCESS) {
                eligibleCampaign = campaign
                break
            }
            val statsLogger = sh.q_2.a ?: synchronized(sh.q_2::class.java) {
                sh.q_2.a ?: ud.b_2().also { sh.q_2.a = it }
            }
            // Only results that have an entry in t_2.a are logged. Campaigns without stats are
            // skipped silently.
            val reason = t_2.a[campaignResult] as String?
            if (reason != null) {
                val stats = campaign.campaignMeta.i
                if (stats != null) {
                    statsLogger.l(stats, ih.d_2.d(), reason)
                }
            }
            index++
        }

        // Campaigns after the selected one lose to a higher priority campaign
        if (eligibleCampaign != null) {
            // This steps past the selected campaign so that it is not logged as having lost.
            index++
            val timestamp = ih.d_2.d()
            while (index < campaignList.size) {
                val campaign = campaignList[index]
                val statsLogger = sh.q_2.a ?: synchronized(sh.q_2::class.java) {
                    sh.q_2.a ?: ud.b_2().also { sh.q_2.a = it }
                }
                val stats = campaign.campaignMeta.i
                if (stats != null) {
                    statsLogger.l(stats, timestamp, "PRT_HIGH_PRT_CMP_AVL")
                }
                index++
            }
        }
        return eligibleCampaign
    }

    fun evaluateCampaignEligibility(
        campaign: Campaign,
        evaluationState: String,
        context: EligibilityState,
        orientation: Int
    ): xh.a_2 {

        // The checks run in a fixed order and the first failure is returned, so a campaign that
        // fails several checks reports only the earliest.
        val campaignMeta = campaign.campaignMeta
        val campaignState = campaign.campaignState
        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Evaluating campaign: ${campaignMeta.campaignId}\n Campaign meta: $campaignMeta\n Campaign state: $campaignState")
        val reason: String
        val campaignOrientationSupported = v_2.c(orientation, campaignMeta.k)

        when {
            !campaignOrientationSupported -> {
                reason = "reason: in-app is not supported on current orientation."
                Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId} current screen orientation: $orientation supported orientations : ${campaignMeta.k}$reason")
                return xh.a_2.ORIENTATION_NOT_SUPPORTED
            }
        }

        // A null block list lets every screen pass.
        if (zf.d_2.a().h.a?.contains(evaluationState) == true) {
            Logger3.info("InApp_5.2.3_InAppEvaluator canShowInAppOnActivity() : reason: in-app blocked on screen. Screen Name: " + evaluationState)
            reason = "reason: in-app blocked on screen."
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
            return xh.a_2.BLOCKED_ON_SCREEN
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : InApp Blocked on screen check passed.")
        // This passes when the global delay since context.b has run out by context.c, or whenever
        // campaignMeta.g.b.a is true.
        val isEligible: Boolean = context.b + context.a <= context.c
                || campaignMeta.g.b.a
        when {
            !isEligible -> {
                reason = "reason: global delay failure"
                Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
                return xh.a_2.GLOBAL_DELAY
            }
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Global minimum delay check passed.")
        when {
            campaignMeta.c < context.c -> {
                reason = "reason: campaign expired"
                Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
                return xh.a_2.EXPIRY
            }
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Campaign expiry check passed.")
        val screenName = campaignMeta.e.a.a
        when {
            screenName != null -> {
                if (screenName != evaluationState) {
                    reason = "reason: cannot show in-app on this screen"
                    Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
                    return xh.a_2.INVALID_SCREEN
                }
            }
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Show only in screen check has passed ")
        // Any non-empty context list fails here without a log line.
        if (!campaignMeta.e.a.b.isNullOrEmpty()) {
            return xh.a_2.INVALID_CONTEXT
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Context check has passed.")
        if (!campaignMeta.g.c && campaignState.c) {
            reason = "reason: already clicked and campaign is not persistent"
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId} $reason")
            return xh.a_2.PERSISTENT
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Persistent check passed.")
        // A maximum of 0 or less means there is no cap on how many times the campaign is shown.
        if (campaignMeta.g.b.b > 0 && campaignState.a >= campaignMeta.g.b.b) {
            reason = "reason: already shown max times"
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
            return xh.a_2.MAX_COUNT
        }
        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Max count check passed.")
        val lastShowTime = campaignState.b
        val campaignDelay: Long = campaignMeta.g.b.c
        // The campaign is blocked while lastShowTime + delay is still after now. For example,
        // shown at 1000 with a delay of 500 blocks it until 1500.
        if (lastShowTime + campaignDelay > context.c) {
            reason = "reason: minimum delay between same campaign"
            Logger3.info("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId}$reason")
            return xh.a_2.CAMPAIGN_DELAY
        }

        Logger3.verbose("InApp_5.2.3_InAppEvaluator isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed.")
        return xh.a_2.SUCCESS
    }
}
