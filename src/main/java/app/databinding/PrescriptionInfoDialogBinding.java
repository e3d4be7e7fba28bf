/*
 * Concrete binding for a static info dialog. It locates the root scroll view, the title, the
 * detail text, a sample image and an OK button once, and binds no data. There are no variables and
 * no observed fields, so setVariable and onFieldChange return false for any input. executeBindings
 * only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

import binding.BindingTags;

public final class PrescriptionInfoDialogBinding extends SingleButtonBinding {

	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;

	public PrescriptionInfoDialogBinding(DataBindingComponent dataBindingComponent, View view) {
		// Five slots: slot 0 is the tagged root scroll view, and slots 1 to 4 come from the ids in
		// sViewsWithIds.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
	}

	private PrescriptionInfoDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
		super(dataBindingComponent, view,
				(Button) mapBindings[4]);
		AppCompatImageView sampleImage = (AppCompatImageView) mapBindings[3];
		TextView detailText = (TextView) mapBindings[2];
		TextView titleText = (TextView) mapBindings[1];
		NestedScrollView rootScrollView = (NestedScrollView) mapBindings[0];
		rootScrollView.setTag(null);
		view.setTag(BindingTags.dataBinding, this);
		// Sets flag 1, so hasPendingBindings reports true until the first executeBindings clears
		// it.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There are no values to apply; clearing the flag lets hasPendingBindings return false
			// afterwards.
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.tvDetail, 2);
		sViewsWithIds.put(R.id.ivPrescriptionInfoSample, 3);
		sViewsWithIds.put(R.id.btnOK, 4);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
