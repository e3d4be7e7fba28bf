/*
 * Holds the typed views of a card-management screen. These are an add-card container, button and
 * label, a progress bar, a card list and two constraint groups. Each Group sets the visibility of
 * every view it references at once, so one visibility change on addCardGroup or cardsGroup shows
 * or hides a whole set of views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The card-selection screen's views (activity_card_selection). It declares no variables; the two
 * observed values of ManageCardsBindingImpl take local field slots 0 and 1.
 */
public abstract class ManageCardsBinding extends ViewDataBinding {
    public final FrameLayout addCardContainer;
    public final Group addCardGroup;
    public final Button addCardButton;
    public final ProgressBar progressBar;
    public final Group cardsGroup;
    public final RecyclerView cardsList;
    public final TextView tvAddCard;

    public ManageCardsBinding(Object _bindingComponent, View _root, FrameLayout addCardContainer,
            Group addCardGroup, Button addCardButton, ProgressBar progressBar, Group cardsGroup,
            RecyclerView cardsList, TextView tvAddCard) {
        // The 2 sizes the array of field observers, so observed local field ids must be 0 or 1.
        // Observing a third value needs this count raised.
        super(_bindingComponent, _root, 2);
        this.addCardContainer = addCardContainer;
        this.addCardGroup = addCardGroup;
        this.addCardButton = addCardButton;
        this.progressBar = progressBar;
        this.cardsGroup = cardsGroup;
        this.cardsList = cardsList;
        this.tvAddCard = tvAddCard;
    }
}
