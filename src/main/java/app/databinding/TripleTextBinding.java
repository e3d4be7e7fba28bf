/*
 * Abstract binding holding three TextViews, each reachable under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView orderNumberView;
    public final TextView secondText;
    public final TextView dateView;
    public final TextView thirdText;
    public final TextView amountView;

    public TripleTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        // firstText and orderNumberView, secondText and dateView, and thirdText and amountView are
        // each the same view, so text set through one name shows through the other.
        this.firstText = textView;
        this.orderNumberView = textView;
        this.secondText = textView2;
        this.dateView = textView2;
        this.thirdText = textView3;
        this.amountView = textView3;
    }
}
