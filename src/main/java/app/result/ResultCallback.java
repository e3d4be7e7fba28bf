package app.result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvotra.shop.account.AccountFragment;

/**
 * The result of the sign-in screen that the account tab starts (kind 0): the menu is built again
 * for the login state the user comes back with.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AccountFragment fragment = (AccountFragment) target;
        fragment.getViewModel().createMenuList();
    }
}
