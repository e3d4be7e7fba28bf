/*
 * Contract for wallet data. Methods taking a Continuation are Kotlin suspend functions seen from
 * Java and return either the result or the suspension marker. The observe methods and fetchWallets
 * return flows instead.
 */
package app.wallet.remote;

import app.wrappers.Resource;

import com.melvotra.shop.data.PaymentGateway;
import com.melvotra.shop.data.PaymentGatewaysResponse;
import com.melvotra.shop.data.Wallet;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DefaultCardResponse;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DeleteCardResponse;
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WalletRepository {
    Object fetchCards(Continuation<? super Resource<? extends List<CardResponse>>> continuation);

    Flow<Resource<List<PaymentGateway>>> observePaymentGateways();

    Flow<Resource<PaymentGatewaysResponse>> observePaymentGatewaysResponse();

    Flow<Resource<List<Wallet>>> fetchWallets();

    /**
     * Card deletion and setting the default card return app.network.Resource; the other results
     * use app.wrappers.Resource.
     */
    Object deleteCard(String cardId, Continuation<? super app.network.Resource<DeleteCardResponse>> continuation);

    /**
     * page and perPage are passed through to select which transactions are returned.
     */
    Object fetchTransactions(int page, int perPage, Continuation<? super Resource<? extends List<WalletTransaction>>> continuation);

    Object setDefaultCard(String cardId, Continuation<? super app.network.Resource<DefaultCardResponse>> continuation);
}
