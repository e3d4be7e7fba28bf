package deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The deals screen's one line of text.
 */
class DealsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "No deals right now. Check back soon."
    }
    val text: LiveData<String> = _text
}
