/*
 * Binding base for the fragment_tutorial_steps layout: an icon, nine numbered text labels and two
 * divider views, bound to a TutorialViewModel through setViewModel. inflate builds it with the
 * default binding component.
 */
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
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final View dividerOne;
    public final View dividerTwo;
    public TutorialViewModel mViewModel;

    /**
     * The parameters run dividers, then icon, then labelOne to labelNine in order, while the
     * fields are declared alphabetically. Each field receives the parameter of the same name, so
     * the two orders never need to match.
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
        // No observable slots are reserved, so this base watches no LiveData for this layout.
        super(_bindingComponent, _root, 0);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.iconView = iconView;
        this.labelEight = labelEight;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelNine = labelNine;
        this.labelOne = labelOne;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
    }
    public abstract void setViewModel(TutorialViewModel ViewModel);

    /**
     * As with LayoutInflater, attachToRoot takes effect only when root is non-null; otherwise the
     * view is returned unattached.
     */
    public static TutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial_steps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
