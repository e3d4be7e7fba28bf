package maps;

import app.location.LocationPickerActivity;

/**
 * The delayed area search of the location screen: runs the search for the text typed when it was
 * posted. Only kind 0 is used.
 */
public final class SearchRunnable implements Runnable {
    public final LocationPickerActivity activity;
    public final CharSequence text;
    public final int kind;

    public SearchRunnable(LocationPickerActivity activity, CharSequence text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.searchPlaces(text.toString());
    }
}
