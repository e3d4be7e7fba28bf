/*
 * Shows one message, formatted from the no_super_referrals string resource and the bound text, in
 * a text view inside a ConstraintLayout root. setText() or invalidateAll() sets a dirty bit under
 * the lock and requests a rebind. executeBindings() then formats the string and sets it on the
 * text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.melvotra.shop.R;
import ui.binding.TextViewBindings;

/**
 * Shows the no_super_referrals message formatted with text. dirtyFlags bits: 1 = text set, 2 =
 * full rebind from invalidateAll().
 */
public final class SuperReferralsBinding extends SimpleTextBinding2 {
    public long dirtyFlags = -1;
    public final AppCompatTextView textView;

    public SuperReferralsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root passed to the superclass, 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SuperReferralsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the superclass; slot 1 is the text view kept
        // in textView.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.textView = appCompatTextView;
        appCompatTextView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String message;
        long flags;
        // Takes and clears the dirty bits under the lock, so a setText() during the pass triggers
        // another one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // 3 means text set or full rebind. For example, invalidateAll() leaves flags 2, and 2 & 3
        // = 2 rebuilds the message.
        long textFlags = flags & 3;
        if (textFlags != 0) {
            message = this.textView.getResources().getString(R.string.no_super_referrals, text);
        } else {
            message = null;
        }
        if (textFlags != 0) {
            TextViewBindings.setTextIfChanged(this.textView, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 77 is the id setVariable() routes to setText().
        notifyPropertyChanged(77);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a non-String value throws ClassCastException.
        if (77 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
