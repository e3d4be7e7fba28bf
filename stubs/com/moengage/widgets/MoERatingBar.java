// Stand-in for MoEngage's in-app rating widget (com.moengage.widgets.MoERatingBar), which no registry
// here serves: a plain RatingBar.
package com.moengage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MoERatingBar extends RatingBar {
    public MoERatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
