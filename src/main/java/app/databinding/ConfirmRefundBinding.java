/*
 * Binds a confirmation dialog whose only bound expression is a refund-timing message, built from a
 * string resource as HTML. The constructor maps the layout's views into an index array and hands
 * the Yes and No buttons and the message view to the base class. It then calls invalidateAll, so
 * the first executeBindings fills in the text. There are no variables or observed fields, so the
 * text is set again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import ui.binding.TextViewBindings;

import com.melvotra.shop.R;

public final class ConfirmRefundBinding extends DialogBinding {

    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is the root layout and slot 1 is the
     * message view; neither is listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvDoYouWish, 2);
        viewIds.put(R.id.btnYes, 3);
        viewIds.put(R.id.btnNo, 4);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1, the only bit this
     * class reads.
     */
    public long mDirtyFlags = -1L;

    public ConfirmRefundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ConfirmRefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base class receives the Yes button first, then No, then the message
        // view.
        super(bindingComponent, root,
                (Button) bindings[3], (Button) bindings[4], (TextView) bindings[1]);
        TextView questionView = (TextView) bindings[2];
        messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under BindingTags.dataBinding, so the binding
        // can be found from its view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means an invalidateAll that arrives
            // mid-bind leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The string resource passes through HtmlCompat.fromHtml, and setTextIfChanged receives the
            // result.
            final CharSequence temp =
                    androidx.core.text.HtmlCompat.fromHtml(messageView.getResources()
                            .getString(R.string.depending_on_the_issuing_bank_the_refund_to_your_account_may_take_between_30_60_days), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
            TextViewBindings.setTextIfChanged(this.messageView, temp);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
