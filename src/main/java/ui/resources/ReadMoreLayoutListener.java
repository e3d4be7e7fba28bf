/*
 * One-shot layout listener that, after the text view is laid out, sets the view's field k from its
 * layout and field l, then calls its b method.
 */
package ui.resources;

import android.view.ViewTreeObserver;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import java.util.Objects;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ReadMoreTextView textView;

    public ReadMoreLayoutListener(ReadMoreTextView readMoreTextView) {
        textView = readMoreTextView;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first, so this runs for one layout pass only.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ReadMoreTextView readMoreTextView = textView;
        Objects.requireNonNull(readMoreTextView);
        try {
            // With l = 3 and five lines, k becomes the end offset of line index 2; with l = 3 and
            // two lines, k is -1; l = 0 takes the first line's end.
            if (readMoreTextView.l == 0) {
                readMoreTextView.k = readMoreTextView.getLayout().getLineEnd(0);
            } else if (readMoreTextView.l <= 0 || readMoreTextView.getLineCount() < readMoreTextView.l) {
                readMoreTextView.k = -1;
            } else {
                readMoreTextView.k = readMoreTextView.getLayout().getLineEnd(readMoreTextView.l - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.textView.b();
    }
}
