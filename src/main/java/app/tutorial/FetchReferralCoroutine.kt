package app.tutorial

import com.melvotra.shop.referral.v3.tutorial.TutorialViewModel
import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial

suspend fun TutorialViewModel.fetchReferralOnboarding() {
    setLoading(false)
    val result = referralRepository.fetchReferralTutorial()
    handleResult(result) { data ->
        tutorial = data as ReferralTutorial
    }
}
