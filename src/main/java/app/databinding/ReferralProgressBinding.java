/*
 * Binds the referral progress layout, which has no variables. mapBindings finds six views by ID
 * plus the tagged root, and each pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;

public final class ReferralProgressBinding extends BaseScreenBinding {

	/**
	 * IDs map to slots 1–6; slot 0 is the root ConstraintLayout, found by its binding tag, seven
	 * slots in all.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_referee_name, 1);
		sViewsWithIds.put(R.id.tv_remind_me, 2);
		sViewsWithIds.put(R.id.appCompatTextView6, 3);
		sViewsWithIds.put(R.id.appCompatTextView7, 4);
		sViewsWithIds.put(R.id.tv_referral_progress, 5);
		sViewsWithIds.put(R.id.progress_circular_id, 6);
	}

	public long mDirtyFlags;

	public ReferralProgressBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private ReferralProgressBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root);
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 stands for full invalidation and keeps hasPendingBindings true until
			// executeBindings runs.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables
		return false;
	}

	@Override
	public final void executeBindings() {
		// There is nothing to bind, so a pass only resets the flags.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
