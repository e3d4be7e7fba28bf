/*
 * Declares an abstract binding for a card row with a logo image, a select icon and a number text,
 * bound to the CardResponse that setCard() hands to the concrete subclass. There is no inflate()
 * here and no observed local field, as the 0 passed to the base constructor shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    public CardResponse card;

    public final ImageView cardLogo;
    public final ImageView selectIcon;
    public final TextView cardNumber;

    public CardItemBinding3(Object _bindingComponent, View _root,
            ImageView cardLogo, ImageView selectIcon, TextView cardNumber) {
        super(_bindingComponent, _root, 0
              );
        this.cardLogo = cardLogo;
        this.selectIcon = selectIcon;
        this.cardNumber = cardNumber;
    }

    public abstract void setCard(CardResponse card);
}
