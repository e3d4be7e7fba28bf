package app.wallet;

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;

import gm.n_2;

import rm.l_2;

import app.core.i_2;

/**
 * Equality also compares both callbacks, so equal data alone does not make two models equal.
 */
public final class CardUiModel {
    public final CardResponse data;
    public final l_2<String, n_2> onCardRemoved;
    public final l_2<String, n_2> onSelectionChanged;

    public CardUiModel(CardResponse cardResponse, l_2<? super String, n_2> onCardRemoved, l_2<? super String, n_2> onSelectionChanged) {
        i_2.e(cardResponse, "data");
        this.data = cardResponse;
        this.onCardRemoved = (l_2<String, n_2>) onCardRemoved;
        this.onSelectionChanged = (l_2<String, n_2>) onSelectionChanged;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardUiModel)) {
            return false;
        }
        CardUiModel cardUiModel = (CardUiModel) other;
        if (!i_2.a(this.data, cardUiModel.data)) {
            return false;
        }
        if (!i_2.a(this.onCardRemoved, cardUiModel.onCardRemoved)) {
            return false;
        }
        if (!i_2.a(this.onSelectionChanged, cardUiModel.onSelectionChanged)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both callbacks are dereferenced here, so a null one throws. The formula is (data*31 +
        // removed)*31 + selection, with wrapping int arithmetic. Hashes 1, 2 and 3 give 33*31+3 =
        // 1026.
        int result = this.data.hashCode() * 31;
        int combined = (this.onCardRemoved.hashCode() + result) * 31;
        return this.onSelectionChanged.hashCode() + combined;
    }

    public String toString() {
        // Produces the form CardUiModel(data=…, onCardRemoved=…, onSelectionChanged=…).
        StringBuilder builder = android.support.v4.media.d_2.f("CardUiModel(data=");
        builder.append(this.data);
        builder.append(", onCardRemoved=");
        builder.append(this.onCardRemoved);
        builder.append(", onSelectionChanged=");
        builder.append(this.onSelectionChanged);
        builder.append(')');
        return builder.toString();
    }
}
