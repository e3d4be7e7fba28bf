/*
 * Abstract data-binding contract for a progress bar paired with a value label. It holds current
 * and target integers for a concrete subclass to bind to the bar and the text.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

    /**
     * Boxed Integers, so either value may be null; the setters are implemented by a concrete
     * subclass.
     */
    public Integer currentValue;
    public Integer targetValue;

    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final AppCompatTextView valueText;

    /**
     * The layout's root container is also passed in as the root field, beside the bar and its
     * text.
     */
    public ProgressTextBinding(Object _bindingComponent, View _root
        , ConstraintLayout root
        , ProgressBar progressBar
        , AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.progressBar = progressBar;
        this.valueText = valueText;
    }
    public abstract void setCurrentValue(Integer CurrentValue);
    public abstract void setTargetValue(Integer TargetValue);

}
