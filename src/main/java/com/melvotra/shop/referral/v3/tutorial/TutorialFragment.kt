/*
 * Shows a four-step tutorial on one screen, highlighting the current step's label and swapping the
 * image, title, description and navigation controls for each step. Each show method first greys
 * every label in stepTextViews, then marks its own label green, sets the controls and records its
 * number in the view model's currentStep. Steps two and three take their title and description
 * from a text pair, while steps one and four use string resources and ignore it. onViewCreated
 * connects the view model's LiveData to handler objects, fills stepTextViews and renders whatever
 * step the view model holds; onDestroyView empties the list again.
 */
package com.melvotra.shop.referral.v3.tutorial

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import app.databinding.TutorialBinding
import app.tutorial.NavigationHandler
import app.tutorial.ProgressRefreshHandler
import app.tutorial.ProgressUpdateHandler
import app.tutorial.StepFourHandler
import app.tutorial.StepOneHandler
import app.tutorial.StepThreeHandler
import app.tutorial.StepTwoHandler
import app.tutorial.TutorialFragmentBase
import app.warning2.EventObserver
import com.melvotra.shop.R

class TutorialFragment : TutorialFragmentBase() {

    companion object{
        const val INITIAL_STEP = 0

        @JvmStatic
        fun renderStep(fragment: TutorialFragment, stepText: Pair<String, String>){
            // The step is chosen from the view model's currentStep, not from the pair, so the pair
            // only matters for steps two and three. A value outside 1 to 4 leaves the screen
            // unchanged.
            when(fragment.viewModel.currentStep){
                1 -> fragment.showStepOne()
                2 -> fragment.showStepTwo(stepText)
                3 -> fragment.showStepThree(stepText)
                4 -> fragment.showStepFour()
            }
        }
    }

    val viewModel: TutorialViewModel by viewModels()
    /**
     * Holds the four step labels so each show method can reset them together. It is filled in
     * onViewCreated and cleared in onDestroyView, so a show call outside that window restyles only
     * its own label.
     */
    private val stepTextViews = ArrayList<AppCompatTextView>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TutorialBinding

    fun showStepOne(){
        // update step text color
        stepTextViews.forEach {
            it.setTextColor(it.resources.getColor(R.color.grey_color))
            it.background = it.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_grey)
        }
        // Highlighting has to come after the grey reset, because this label is in stepTextViews
        // and the reset would otherwise overwrite it.
        binding.tvStepOneText.setTextColor(binding.tvStepOneText.resources.getColor(R.color.white))
        binding.tvStepOneText.background = binding.tvStepOneText.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_green)

        // On the first step there is nowhere to go back to, so only the forward controls are
        // visible, and the lone next button's text is centered.
        binding.backArrow.visibility = View.GONE
        binding.nextArrow.visibility = View.VISIBLE
        binding.backButton.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.text = getString(R.string.next)
        binding.nextButton.setGravity(Gravity.CENTER)
        binding.stepImage.setImageResource(R.drawable.ic_share_green)
        // Stored so that onViewCreated can return to this step after the view is recreated.
        viewModel.currentStep = 1
        // step texts
        binding.stepTitle.text = getString(R.string.dummy_step_1_text)
        binding.finalStepView.visibility = View.GONE
        binding.stepDescription.visibility = View.GONE
    }

    fun showStepTwo(stepText: Pair<String, String>){
        // update step text color
        stepTextViews.forEach {
            it.setTextColor(it.resources.getColor(R.color.grey_color))
            it.background = it.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_grey)
        }
        binding.tvStepTwoText.setTextColor(binding.tvStepTwoText.resources.getColor(R.color.white))
        binding.tvStepTwoText.background = binding.tvStepTwoText.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_green)

        binding.backArrow.visibility = View.VISIBLE
        binding.nextArrow.visibility = View.VISIBLE
        binding.backButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.text = getString(R.string.next)
        binding.nextButton.setGravity(Gravity.END)
        binding.stepImage.setImageResource(R.drawable.ic_cart_tutorial)
        viewModel.currentStep = 2
        // step texts
        binding.stepTitle.text = stepText.component1()
        binding.finalStepView.visibility = View.GONE
        binding.stepDescription.visibility = View.VISIBLE
        // The second value of the pair is the step description, for example refHowStep2Description
        // when the pair comes from goToStep(2).
        binding.stepDescription.text = stepText.component2()
    }

    fun showStepThree(stepText: Pair<String, String>){
        // update step text color
        stepTextViews.forEach {
            it.setTextColor(it.resources.getColor(R.color.grey_color))
            it.background = it.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_grey)
        }
        binding.tvStepThreeText.setTextColor(binding.tvStepThreeText.resources.getColor(R.color.white))
        binding.tvStepThreeText.background = binding.tvStepThreeText.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_green)

        binding.backArrow.visibility = View.VISIBLE
        binding.nextArrow.visibility = View.VISIBLE
        binding.backButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.text = getString(R.string.next)
        binding.nextButton.gravity = Gravity.END
        binding.stepImage.setImageResource(R.drawable.ic_star_green)
        viewModel.currentStep = 3
        // step texts
        binding.stepTitle.text = stepText.component1()
        binding.finalStepView.visibility = View.GONE
        binding.stepDescription.visibility = View.VISIBLE
        binding.stepDescription.text = stepText.component2()
    }

    fun showStepFour(){
        // update step text color
        stepTextViews.forEach {
            it.setTextColor(it.resources.getColor(R.color.grey_color))
            it.background = it.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_grey)
        }
        binding.tvStepFourText.setTextColor(binding.tvStepFourText.resources.getColor(R.color.white))
        binding.tvStepFourText.background = binding.tvStepFourText.resources.getDrawable(R.drawable.ic_rounded_corner_rectangle_green)

        binding.backArrow.visibility = View.VISIBLE
        // On the last step the forward arrow is hidden and the next button shows R.string.close
        // instead of R.string.next.
        binding.nextArrow.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.text = getString(R.string.close)
        binding.nextButton.gravity = Gravity.END
        binding.stepImage.setImageResource(R.drawable.ic_airlift)
        viewModel.currentStep = 4
        // step texts
        binding.stepTitle.text = getString(R.string.dummy_step_4_text)
        // The final-step view replaces the description on this step.
        binding.finalStepView.visibility = View.VISIBLE
        binding.stepDescription.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TutorialBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they are registered again on the next onViewCreated without stacking up.
        viewModel.stepOneEvent.observe(viewLifecycleOwner, EventObserver(StepOneHandler(this)))
        viewModel.stepTwoEvent.observe(viewLifecycleOwner, EventObserver(StepTwoHandler(this)))
        viewModel.stepThreeEvent.observe(viewLifecycleOwner, EventObserver(StepThreeHandler(this)))
        viewModel.stepFourEvent.observe(viewLifecycleOwner, EventObserver(StepFourHandler(this)))
        viewModel.stepTwoText.observe(viewLifecycleOwner, EventObserver(ProgressUpdateHandler(this)))
        viewModel.stepThreeText.observe(viewLifecycleOwner, EventObserver(ProgressRefreshHandler(this)))
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver(NavigationHandler(this)))
        // The labels must be in the list before renderStep below runs; otherwise the other labels
        // keep their layout styling when a step is highlighted.
        stepTextViews.add(binding.tvStepOneText)
        stepTextViews.add(binding.tvStepTwoText)
        stepTextViews.add(binding.tvStepThreeText)
        stepTextViews.add(binding.tvStepFourText)
        // currentStep survives view recreation because it lives in the view model. On first
        // display it is 1, so step one is shown and the text pair goes unused.
        renderStep(this, viewModel.goToStep(viewModel.currentStep))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view's labels; without this, the next onViewCreated would append
        // four more and the show methods would also restyle stale views.
        stepTextViews.clear()
    }

}
