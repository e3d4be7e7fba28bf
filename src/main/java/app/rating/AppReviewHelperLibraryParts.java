// Code taken out of AppReviewHelper because nothing in the app calls it: the history-stack role the
// merged class also carried (HistoryEntry was never in the project).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.rating;

    /**
     * Returns -1 when nothing is stored. It only works when the helper was built with 2.
     */
    public final int peekIndex() {
        if (((Stack) this.historyIndexStack).isEmpty()) {
            return -1;
        }
        return ((HistoryEntry) ((Stack) this.historyIndexStack).peek()).index;
    }

    /**
     * Pops both stacks together to keep them aligned. If the index stack is empty, this throws
     * EmptyStackException before historyStack is touched.
     */
    public final HistoryEntry popHistory() {
        ((Stack) this.historyIndexStack).pop();
        return (HistoryEntry) ((Stack) this.historyStack).pop();
    }
