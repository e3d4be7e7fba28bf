/*
 * Suspend-style data source. Each method takes a Continuation and returns Object, and the value it
 * delivers is a Resource wrapping one reward looked up by id, one page of transactions, or the
 * voucher list.
 */
package app.rewards.ui;

import com.melvotra.shop.rewards.Rewards;
import com.melvotra.shop.rewards.RewardsTransaction;
import com.melvotra.shop.rewards.RewardsVoucher;

import app.network.Resource;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface RewardsRepository {
    Object getRewardById(long id, Continuation<? super Resource<Rewards>> continuation);

    Object getTransactions(int page, int pageSize, Continuation<? super Resource<List<RewardsTransaction>>> continuation);

    Object getVouchers(Continuation<? super Resource<List<RewardsVoucher>>> continuation);
}
