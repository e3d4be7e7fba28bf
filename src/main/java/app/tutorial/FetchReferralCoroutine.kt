package app.tutorial

import com.melvotra.shop.referral.v3.tutorial.TutorialViewModel
import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial

suspend fun TutorialViewModel.fetchReferralOnboarding() {
    setLoading(true)
    val result = referralRepository.fetchReferralTutorial()
    handleResult(result) { data ->
        tutorial = data as ReferralTutorial
    }
}

/**
 * fetchReferralOnboarding as the step the view model runs from its init block.
 */
class FetchReferralCoroutine(private val viewModel: TutorialViewModel) {
    suspend operator fun invoke() = viewModel.fetchReferralOnboarding()
}
