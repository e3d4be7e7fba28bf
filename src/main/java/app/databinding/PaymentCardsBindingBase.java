/*
 * Holds the typed views of a wallet cards screen: a content layout, two progress bars, a card
 * group, a card list and a title text. No setters or inflate are declared here, so view state is
 * written by the subclass from the values it observes.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The wallet cards layout's views (fragment_wallet). It declares no variables; PaymentCardsBinding
 * observes four values in local field slots 0 to 3.
 */
public abstract class PaymentCardsBindingBase extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ProgressBar firstProgressBar;
    public final Group cardsGroup;
    public final ProgressBar secondProgressBar;
    public final RecyclerView cardsRecyclerView;
    public final TextView titleText;

    /**
     * firstProgressBar and secondProgressBar share a type and sit apart in the parameter list.
     * Passing them swapped compiles and shows loading in the other place.
     */
    public PaymentCardsBindingBase(Object _bindingComponent, View _root,
            ConstraintLayout contentLayout, ProgressBar firstProgressBar, Group cardsGroup,
            ProgressBar secondProgressBar, RecyclerView cardsRecyclerView, TextView titleText) {
        // The 4 sizes the observer array, so valid local field ids run from 0 to 3. Observing a
        // fifth value needs a larger count.
        super(_bindingComponent, _root, 4);
        this.contentLayout = contentLayout;
        this.firstProgressBar = firstProgressBar;
        this.cardsGroup = cardsGroup;
        this.secondProgressBar = secondProgressBar;
        this.cardsRecyclerView = cardsRecyclerView;
        this.titleText = titleText;
    }
}
