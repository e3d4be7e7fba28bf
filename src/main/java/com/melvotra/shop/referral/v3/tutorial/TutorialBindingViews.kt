package com.melvotra.shop.referral.v3.tutorial

import app.databinding.TutorialBinding

// The tutorial screen's names for the views of TutorialBinding (slots as TutorialBindingImpl
// wires them: binding_1..4 the step labels, 5 the final-step link, 6 next, 7 back).
val TutorialBinding.tvStepOneText get() = labelSix
val TutorialBinding.tvStepTwoText get() = labelEight
val TutorialBinding.tvStepThreeText get() = labelSeven
val TutorialBinding.tvStepFourText get() = labelFive
val TutorialBinding.finalStepView get() = labelFour
val TutorialBinding.nextButton get() = labelThree
val TutorialBinding.backButton get() = labelOne
val TutorialBinding.stepTitle get() = labelTwo
val TutorialBinding.stepDescription get() = labelNine
val TutorialBinding.stepImage get() = iconView
val TutorialBinding.backArrow get() = dividerOne
val TutorialBinding.nextArrow get() = dividerTwo

var TutorialBinding.viewModel: TutorialViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
