/*
 * Binding base for a screen of eleven views: a title, a progress bar and nine numbered labels. It
 * is bound to a RemindListener (mStock) and a RefereeUiModel (mPrice), each set through an
 * abstract setter. The views arrive as constructor parameters and are stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.referee.model.RefereeUiModel;
import referral.RemindListener;

public abstract class ProductDetailsBinding2 extends ViewDataBinding {
    public static final int UNSET = 0;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final ProgressBar progressBar;
    public final AppCompatTextView textView22;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView titleView;
    public RemindListener mStock;
    public RefereeUiModel mPrice;

    public ProductDetailsBinding2(Object _bindingComponent, View _root
        , AppCompatTextView titleView
        , ProgressBar progressBar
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
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelNine = labelNine;
        this.labelOne = labelOne;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.progressBar = progressBar;
        // textView22 gets the labelEight parameter, so textView22 and labelEight are the same
        // view. Text or visibility set through one name shows through the other, and no separate
        // view lies behind textView22.
        this.textView22 = labelEight;
        this.labelEight = labelEight;
        this.titleView = titleView;
    }
    public abstract void setStock(RemindListener Stock);
    public abstract void setPrice(RefereeUiModel Price);
}
