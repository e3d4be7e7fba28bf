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

import network.NetworkResult;

/**
 * Methods taking a continuation are suspending calls returning Object; the observe methods and
 * fetchWallets return flows instead.
 */
public interface WalletRepository {
    Object fetchCards(km.d_2<? super Resource<? extends List<CardResponse>>> continuation);

    kp.d_2<Resource<List<PaymentGateway>>> observePaymentGateways();

    kp.d_2<Resource<PaymentGatewaysResponse>> observePaymentGatewaysResponse();

    kp.d_2<Resource<List<Wallet>>> fetchWallets();

    /**
     * deleteCard and setDefaultCard report through NetworkResult, the other calls through
     * Resource.
     */
    Object deleteCard(String cardId, km.d_2<? super NetworkResult<DeleteCardResponse>> continuation);

    /**
     * page and perPage are passed through; no range is checked here.
     */
    Object fetchTransactions(int page, int perPage, km.d_2<? super Resource<? extends List<WalletTransaction>>> continuation);

    Object setDefaultCard(String cardId, km.d_2<? super NetworkResult<DefaultCardResponse>> continuation);
}
