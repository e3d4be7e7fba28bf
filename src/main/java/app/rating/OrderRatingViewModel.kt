package app.rating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.melvotra.shop.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the rating sheet: the stars chosen and the text a rating is shared with.
 */
class OrderRatingViewModel(application: Application) : AndroidViewModel(application) {
    val ratingValue = MutableStateFlow(0f)
    val shareText: String = application.getString(R.string.feedback_share_text)

    /**
     * A rating goes out only once stars have been chosen.
     */
    fun validateText(): Boolean = ratingValue.value > 0f
}
