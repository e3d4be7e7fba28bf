/*
 * Binds the sign-up form layout, which has no variables. It locates the form's views by ID and
 * hands twelve of them to FormContentBinding, and each bind pass only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;

public final class SignUpBinding extends FormContentBinding {

	/**
	 * Twenty-one IDs map to slots 1–21; slot 0 is the root ScrollView, found by its binding tag,
	 * 22 slots in all.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvSignUp, 1);
		sViewsWithIds.put(R.id.tvFullName, 2);
		sViewsWithIds.put(R.id.etName, 3);
		sViewsWithIds.put(R.id.tvPhone, 4);
		sViewsWithIds.put(R.id.layoutPhoneCode, 5);
		sViewsWithIds.put(R.id.imgFlag, 6);
		sViewsWithIds.put(R.id.txtPhoneCode, 7);
		sViewsWithIds.put(R.id.etPhone, 8);
		sViewsWithIds.put(R.id.tvEmail, 9);
		sViewsWithIds.put(R.id.etEmailSignup, 10);
		sViewsWithIds.put(R.id.tvPass, 11);
		sViewsWithIds.put(R.id.etPass, 12);
		sViewsWithIds.put(R.id.tvConfirmPassword, 13);
		sViewsWithIds.put(R.id.etConfirmPassword, 14);
		sViewsWithIds.put(R.id.tvReferralLabel, 15);
		sViewsWithIds.put(R.id.tvReferralOptionalLabel, 16);
		sViewsWithIds.put(R.id.etReferral, 17);
		sViewsWithIds.put(R.id.tvReferralDescription, 18);
		sViewsWithIds.put(R.id.tvTnc, 19);
		sViewsWithIds.put(R.id.btnSignup, 20);
		sViewsWithIds.put(R.id.btnLogin, 21);
	}

	public long mDirtyFlags;

	public SignUpBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
	}

	private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass fixes the argument order: slot 21 is btnLogin, 20 btnSignup, 10
		// etEmailSignup, 3 etName, 12 etPass, 8 etPhone, 17 etReferral, 6 imgFlag, 5
		// layoutPhoneCode, 0 the ScrollView, 19 tvTnc and 7 txtPhoneCode.
		super(bindingComponent, root, (Button) bindings[21],
				(Button) bindings[20], (EditText) bindings[10],
				(EditText) bindings[3], (EditText) bindings[12],
				(EditText) bindings[8], (EditText) bindings[17],
				(ImageView) bindings[6], (LinearLayout) bindings[5],
				(ScrollView) bindings[0],
				(TextView) bindings[19], (TextView) bindings[7]);
		this.mDirtyFlags = -1L;
		// Only the root carried a binding tag; it is cleared before the binding is stored on the
		// root.
		this.scrollContainer.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Full invalidation is bit 0x1, and the pass in executeBindings just clears it.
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
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
