/*
 * Loads referred friends through the shared ReferralViewModel. It sets loading before the request,
 * and in the handleResult callback it formats each friend's points into pointsString, then posts
 * the list to friendsData.
 */
package app.referral.ui

import app.shop.support.Utils
import com.melvotra.shop.data.ReferredFriend
import com.melvotra.shop.referral.ReferralViewModel

class ReferredFriendsFetcher(private val fetcherViewModel: ReferralViewModel) {

    suspend fun fetch() {
        fetcherViewModel.setLoading(true)
        val result = fetcherViewModel.repository.fetchReferredFriends()
        fetcherViewModel.handleResult(result) { listOfReferral ->
            val friends: List<ReferredFriend> =
                (listOfReferral as List<ReferredFriend>).map { friend ->
                    friend.apply {
                        // apply changes each friend in place, so the posted list holds the same
                        // objects with pointsString filled.
                        pointsString =
                            Utils.instance.formatAmount(
                                fetcherViewModel.currencyManager,
                                points,
                                fetcherViewModel.inMemoryCache.config.decimalPlaces
                            )
                    }
                }
            fetcherViewModel.friendsData.postValue(friends)
        }
    }
}
