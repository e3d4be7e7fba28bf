package app.host

import app.warning2.Event
import com.melvotra.shop.main.HostActivityViewModel
import kotlinx.coroutines.delay

suspend fun liveLocationDelay(viewModel: HostActivityViewModel){
    // If this coroutine is cancelled during the 3 s delay, no event is posted.
    delay(3000L)
    viewModel.locationMediator.value = Event(false)
}
