package app.warning2;

// Used as a wrapper for data that is exposed via a LiveData that represents an event.
public final class Event<T> {
    public final T content;
    public boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public T getContentIfNotHandled() {
        // The content is given out at most once; a null return means either already handled or
        // null content.
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    /**
     * Returns the content if it has not been handled yet and marks it handled;
     * otherwise returns the given value.
     */
    public T peekContent(T peekContent) {
        // This also marks the event handled, so a later getContentIfNotHandled returns null.
        if (!hasBeenHandled) {
            hasBeenHandled = true;
            peekContent = content;
        }
        return peekContent;
    }
}
