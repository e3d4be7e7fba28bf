package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.referral.v3.tutorial.TutorialViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class TutorialBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final AppCompatImageView stepImage;
    public final AppCompatTextView tvStepTwoText;
    public final AppCompatTextView tvStepFourText;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView stepDescription;
    public final AppCompatTextView backButton;
    public final AppCompatTextView tvStepThreeText;
    public final AppCompatTextView tvStepOneText;
    public final AppCompatTextView nextButton;
    public final AppCompatTextView stepTitle;
    public final View backArrow;
    public final View nextArrow;
    public TutorialViewModel mViewModel;

    /**
     * Order is two dividers typed as plain View, then the icon, then labels One to Nine in numeric
     * order. The nine labels share a type, so a misordered call compiles. No local field slots are
     * registered.
     */
    public TutorialBinding(Object _bindingComponent, View _root
        , View dividerOne
        , View dividerTwo
        , AppCompatImageView iconView
        , AppCompatTextView labelOne
        , AppCompatTextView labelTwo
        , AppCompatTextView labelThree
        , AppCompatTextView labelFour
        , AppCompatTextView labelFive
        , AppCompatTextView labelSix
        , AppCompatTextView labelSeven
        , AppCompatTextView labelEight
        , AppCompatTextView labelNine
    ) {
        super(_bindingComponent, _root, 0);
        this.backArrow = dividerOne;
        this.nextArrow = dividerTwo;
        this.stepImage = iconView;
        this.tvStepTwoText = labelEight;
        this.tvStepFourText = labelFive;
        this.labelFour = labelFour;
        this.stepDescription = labelNine;
        this.backButton = labelOne;
        this.tvStepThreeText = labelSeven;
        this.tvStepOneText = labelSix;
        this.nextButton = labelThree;
        this.stepTitle = labelTwo;
    }
    public abstract void setViewModel(TutorialViewModel ViewModel);

    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    public static TutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial_steps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
