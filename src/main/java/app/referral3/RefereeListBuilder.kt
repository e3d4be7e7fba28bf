/*
 * Fetches one page of referees and emits either one success resource of card models, or an empty
 * resource when the call fails or the list is empty. Referees are split by account status. Each
 * group is mapped through the use case's card builder with its group-local index, section title,
 * group size, queue totals and currency info, and the groups are then joined in a fixed order.
 */
package app.referral3

import app.model.status.AccountStatus
import app.referee.model.RefereesUiModel
import app.referee.model.RefereeUiModel
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the final list of referee cards by combining API data with mapper for each item.
 */
class RefereeListBuilder(
    private val useCase: RefereeCardUseCase,
    private val params: RefereeListParams
) {

    suspend fun build(collector: FlowCollector<Resource<RefereesUiModel>>) {
        val response = useCase.referralRepository.fetchReferees(params.page, params.perPage)
        // A failed response and a successful one with a null or empty list both fall to the Empty
        // branch.
        if (response.isSuccess() && response.getOrNull()?.refereeList?.isNotEmpty() == true) {
            // The check above already saw a non-null value, so this return only guards against a
            // null on the second read.
            val data = response.getOrNull() ?: return
            val showRemindAll = params.isUserApplicable
            // Index i counts within this group only, so the first active item gets 0 whatever its
            // place in the full list. The title falls back to a string resource when no section
            // title has the ACTIVE type.
            val activeItems = data.refereeList
                .filter { it.type == AccountStatus.ACTIVE }
                .mapIndexed { i, item ->
                    useCase.buildRefereeCard(
                        item, i, showRemindAll,
                        data.sectionTitles.find { it.type == AccountStatus.ACTIVE }?.title
                            ?: useCase.resourceHandler.getString(R.string.friends_who_made_you_win_credits),
                        RefereeQueue(data.totalActive, data.activeQueueLimit),
                        data.refereeList.filter { it.type == AccountStatus.ACTIVE }.size,
                        CurrencyInfo(data.currencySymbol, data.currencyPrecision)
                    )
                }
            // Same mapping for ACTIVE_BLOCKED items, treated here as the queued group.
            val queuedItems = data.refereeList
                .filter { it.type == AccountStatus.ACTIVE_BLOCKED }
                .mapIndexed { i, item ->
                    useCase.buildRefereeCard(
                        item, i, showRemindAll,
                        data.sectionTitles.find { it.type == AccountStatus.ACTIVE_BLOCKED }?.title
                            ?: useCase.resourceHandler.getString(R.string.label_friends_who_will_make_you_win_credits),
                        RefereeQueue(data.totalActive, data.activeQueueLimit),
                        data.refereeList.filter { it.type == AccountStatus.ACTIVE_BLOCKED }.size,
                        CurrencyInfo(data.currencySymbol, data.currencyPrecision)
                    )
                }
            // PENDING and NO_ORDER share the same fallback string resource when the response has
            // no matching section title.
            val pendingItems = data.refereeList
                .filter { it.type == AccountStatus.PENDING }
                .mapIndexed { i, item ->
                    useCase.buildRefereeCard(
                        item, i, showRemindAll,
                        data.sectionTitles.find { it.type == AccountStatus.PENDING }?.title
                            ?: useCase.resourceHandler.getString(R.string.label_friends_that_will_make_you_win_credits),
                        RefereeQueue(data.totalActive, data.activeQueueLimit),
                        data.refereeList.filter { it.type == AccountStatus.PENDING }.size,
                        CurrencyInfo(data.currencySymbol, data.currencyPrecision)
                    )
                }
            // Items of any other status fall into no group and are dropped from the final list.
            val noOrderItems = data.refereeList
                .filter { it.type == AccountStatus.NO_ORDER }
                .mapIndexed { i, item ->
                    useCase.buildRefereeCard(
                        item, i, showRemindAll,
                        data.sectionTitles.find { it.type == AccountStatus.NO_ORDER }?.title
                            ?: useCase.resourceHandler.getString(R.string.label_friends_that_will_make_you_win_credits),
                        RefereeQueue(data.totalActive, data.activeQueueLimit),
                        data.refereeList.filter { it.type == AccountStatus.NO_ORDER }.size,
                        CurrencyInfo(data.currencySymbol, data.currencyPrecision)
                    )
                }

            // The order of the addAll calls fixes the display order: two pending items and one
            // active item come out as active, pending, pending.
            val finalList = mutableListOf<RefereeUiModel>().apply {
                addAll(activeItems)
                addAll(queuedItems)
                addAll(pendingItems)
                addAll(noOrderItems)
            }

            // totalRecords is passed on from the response rather than taken from the size of
            // finalList, so the two may differ.
            collector.emit(
                Resource.Success(
                    RefereesUiModel(
                        finalList, data.totalRecords, data.currencySymbol, data.currencyPrecision,
                        data.rewardPrecision, data.activeQueueLimit, data.totalActive
                    )
                )
            )
        } else {
            collector.emit(Resource.Empty)
        }
    }
}
