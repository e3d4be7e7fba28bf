package app.account2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;

import app.address.tasks.CallbackAdapter;
import app.dialogs.OptInDialog;
import app.rating.AppReviewHelper;
import app.util.ViewUtils;
import app.warning2.Event;

// Shared callback: the target's type depends on the interface being invoked and on kind.
public final class ViewModelCallback implements Observer, OnSuccessListener, OnCompleteListener {
    public final Object target;
    public final int kind;

    public ViewModelCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The complaint form's reasons list: each new list rebuilds the form's sections.
    public ViewModelCallback(Object target) {
        this(target, 2);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The account screen's message, shown once as a toast.
                AccountFragment fragment = (AccountFragment) target;
                Object message = ((Event) value).getContentIfNotHandled();
                if (message != null) {
                    ViewUtils.showToast(fragment.requireContext(), (String) message, Toast.LENGTH_SHORT);
                }
                return;
            }
            case 1: {
                // The opt-in dialog cannot be cancelled: leaving it closes it.
                OptInDialog dialog = (OptInDialog) target;
                if (((Event) value).getContentIfNotHandled() != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                ((OrderComplaintFragment) target).setupRecyclerView();
            }
        }
    }

    // Google sign-in: Firebase accepted the credential; from here on it is the same as Facebook's.
    @Override
    public void onSuccess(Object result) {
        new CallbackAdapter(target, 1).onSuccess(result);
    }

    // The review flow's request: a granted ReviewInfo is kept for launching the flow later.
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            ((AppReviewHelper) target).reviewInfo = (ReviewInfo) task.getResult();
        }
    }
}
