package app.rewards.ui;

import com.melvotra.shop.rewards.Rewards;
import com.melvotra.shop.rewards.RewardsTransaction;
import com.melvotra.shop.rewards.RewardsVoucher;

import network.ApiResult;
import coroutines.Continuation2;

import java.util.List;

/**
 * Each call takes a continuation and returns Object, the Kotlin suspend convention. Results arrive
 * wrapped in ApiResult.
 */
public interface RewardsRepository {
    Object getRewardById(long id, Continuation2<? super ApiResult<Rewards>> continuation);

    Object getTransactions(int page, int pageSize, Continuation2<? super ApiResult<? extends List<RewardsTransaction>>> continuation);

    Object getVouchers(Continuation2<? super ApiResult<? extends List<RewardsVoucher>>> continuation);
}
