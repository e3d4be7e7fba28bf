/*
 * Holds the tutorial state for the fragment: the current step number, the loaded tutorial texts,
 * and LiveData channels for step changes, text pairs and closing. The fragment writes currentStep
 * each time it shows a step and reads it back through goToStep when its view is recreated. Each
 * channel is a MutableLiveData that is also exposed as a read-only LiveData, and the fields at the
 * end give those same instances other names.
 */
package com.melvotra.shop.referral.v3.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import app.referral.ui.ReferralRepository
import app.tutorial.fetchReferralOnboarding
import app.tutorial.TutorialEvent
import app.warning2.Event
import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial
import kotlinx.coroutines.launch

class TutorialViewModel constructor(val referralRepository: ReferralRepository): BaseViewModel() {

    /**
     * Marks loading at construction and starts fetchReferralOnboarding in viewModelScope, so that
     * work is cancelled when the view model is cleared.
     */
    init {
        setLoading(true)
        viewModelScope.launch {
            fetchReferralOnboarding()
        }
    }

    /**
     * Starts at 1, so a fresh fragment renders step one; the fragment overwrites it each time a
     * step is shown.
     */
    var currentStep: Int = 1
    /**
     * goToStep reads whatever tutorial holds at call time, so texts placed here later are picked
     * up on the next call.
     */
    var tutorial: ReferralTutorial = ReferralTutorial(ReferralTutorial.UiTexts())

    val stepOneMutable = MutableLiveData<Event<Unit>>()
    val stepOneEvent: LiveData<Event<Unit>> = stepOneMutable

    val stepTwoMutable = MutableLiveData<Event<Unit>>()
    val stepTwoEvent: LiveData<Event<Unit>> = stepTwoMutable

    val stepThreeMutable = MutableLiveData<Event<Unit>>()
    val stepThreeEvent: LiveData<Event<Unit>> = stepThreeMutable

    val stepFourMutable = MutableLiveData<Event<Unit>>()
    val stepFourEvent: LiveData<Event<Unit>> = stepFourMutable

    val stepTwoTextMutable = MutableLiveData<Event<Pair<String, String>>>()
    val stepTwoText: LiveData<Event<Pair<String, String>>> = stepTwoTextMutable

    val stepThreeTextMutable = MutableLiveData<Event<Pair<String, String>>>()
    val stepThreeText: LiveData<Event<Pair<String, String>>> = stepThreeTextMutable

    /**
     * Maps a step number to its title and description from tutorial.uiTexts; goToStep(3), for
     * example, gives refHowStep3Title and refHowStep3Description. Any other number, such as 0 or
     * 5, gives two empty strings.
     */
    fun goToStep(step: Int): Pair<String, String>{
        val text = tutorial.uiTexts
        return when(step){
            1 -> Pair(text.refHowStep1Title, text.refHowStep1Description)
            2 -> Pair(text.refHowStep2Title, text.refHowStep2Description)
            3 -> Pair(text.refHowStep3Title, text.refHowStep3Description)
            4 -> Pair(text.refHowStep4Title, text.refHowStep4Description)
            else -> Pair("","")
        }
    }

    val closeMutable = MutableLiveData<Event<TutorialEvent>>()
    val closeEvent: LiveData<Event<TutorialEvent>> = closeMutable

    // TutorialBindingImpl's names for the same holders: the four step labels, next/back (the
    // step texts rendered for currentStep), and the close/skip event.
    @JvmField val firstOptionClicked = stepOneMutable
    @JvmField val secondOptionClicked = stepTwoMutable
    @JvmField val thirdOptionClicked = stepThreeMutable
    @JvmField val fourthOptionClicked = stepFourMutable
    @JvmField val nextStepEvent = stepTwoTextMutable
    @JvmField val previousStepEvent = stepThreeTextMutable
    @JvmField val tutorialEvent = closeMutable

    /**
     * Returns the same result as goToStep under another name.
     */
    fun buildStep(step: Int) = goToStep(step)
}
