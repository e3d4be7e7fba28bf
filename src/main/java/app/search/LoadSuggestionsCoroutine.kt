package app.search

import app.warning2.Event
import com.melvotra.shop.search.SearchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun SearchViewModel.loadSuggestions(query: String) {
    // Short pause so rapid typing does not trigger a search for every keystroke
    delay(200L)
    // With autoSuggest true and sponsored false, the repository returns the list ungrouped.
    val flow = searchRepository.search(query, true, false)

    flow.collectLatest { resource ->
        handleResource(resource) { mutableProductSearchResults.value = Event(resource) }
    }
}
