package app.warning2;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 * <p>
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
public final class EventObserver<T> implements Observer<Event<? extends T>> {
    public final Function1<T, ?> onEventUnhandledContent;

    // The handler's result is not used, so handlers written as Java lambda classes (raw Function1)
    // are taken as they are.
    public EventObserver(Function1<? super T, ?> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (Function1<T, ?>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<? extends T> event) {
        Event eventData = event;
        // Null values and events already handled are dropped, and so is an event whose content is
        // null, since null also means already handled.
        if (eventData != null) {
            Object o = eventData.getContentIfNotHandled();
            if (o != null) {
                this.onEventUnhandledContent.invoke((T) o);
            }
        }
    }
}
