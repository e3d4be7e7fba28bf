/*
 * Immutable value holding one card response together with its removal and selection callbacks,
 * with value-style equals, hashCode and toString over all three fields.
 */
package app.wallet;

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardUiModel {
    public final CardResponse data;
    public final Function1<String, Unit> onCardRemoved;
    public final Function1<String, Unit> onSelectionChanged;

    public CardUiModel(CardResponse cardResponse, Function1<? super String, Unit> onCardRemoved, Function1<? super String, Unit> onSelectionChanged) {
        // Only data is null-checked; the two callbacks are stored without a check.
        Intrinsics.checkNotNullParameter(cardResponse, "data");
        this.data = cardResponse;
        this.onCardRemoved = (Function1<String, Unit>) onCardRemoved;
        this.onSelectionChanged = (Function1<String, Unit>) onSelectionChanged;
    }

    /**
     * The callbacks take part in equality, so two models with equal data are equal only if their
     * callback objects are equal too.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardUiModel)) {
            return false;
        }
        CardUiModel cardUiModel = (CardUiModel) other;
        if (!Intrinsics.areEqual(this.data, cardUiModel.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCardRemoved, cardUiModel.onCardRemoved)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onSelectionChanged, cardUiModel.onSelectionChanged)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes in the order data, onCardRemoved, onSelectionChanged: hashes 1, 2
     * and 3 give 1*31 = 31, then (2+31)*31 = 1023, then 3 + 1023 = 1026.
     */
    public int hashCode() {
        int result = this.data.hashCode() * 31;
        int combined = (this.onCardRemoved.hashCode() + result) * 31;
        return this.onSelectionChanged.hashCode() + combined;
    }

    /**
     * Produces text such as CardUiModel(data=..., onCardRemoved=..., onSelectionChanged=...),
     * using each field's own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("CardUiModel(data=");
        builder.append(this.data);
        builder.append(", onCardRemoved=");
        builder.append(this.onCardRemoved);
        builder.append(", onSelectionChanged=");
        builder.append(this.onSelectionChanged);
        builder.append(')');
        return builder.toString();
    }
}
