// Stand-in for ReadMoreTextView of com.borjabravo's readmoretextview library, which no registry
// here serves: a plain TextView that shows its whole text (no "read more" trimming).
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    public ReadMoreTextView(Context context) {
        super(context);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
