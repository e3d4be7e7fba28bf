/*
 * Click handler bound to one card row. It holds the adapter, the card and the row's position, and
 * on click passes the card and position to the adapter's onItemClick callback.
 */
package app.wallet2;

import android.view.View;

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemClickListener implements View.OnClickListener {

    public final CardListAdapter adapter;

    public final CardResponse card;

    /**
     * The position is captured when the row is bound and is not read again at click time.
     */
    public final int position;

    public CardItemClickListener(CardListAdapter cardListAdapter, CardResponse cardResponse, int position) {
        this.adapter = cardListAdapter;
        this.card = cardResponse;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CardListAdapter cardListAdapter = this.adapter;
        CardResponse cardResponse = this.card;
        int i = this.position;
        Intrinsics.checkNotNullParameter(cardListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(cardResponse, "$item");
        cardListAdapter.onItemClick.invoke(cardResponse, Integer.valueOf(i));
    }
}
