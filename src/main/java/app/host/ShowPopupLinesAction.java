/*
 * One-argument Kotlin function that takes a Pair of two strings. When both are non-empty, it puts
 * them into a new SocialRewardWelcomeDialog's arguments and shows that dialog on the host
 * activity's fragment manager. Otherwise it returns without showing anything.
 */
package app.host;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.dialogs.SocialRewardWelcomeDialog;
import com.melvotra.shop.main.HostActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the social reward welcome dialog when both popup lines are present.
 */
public final class ShowPopupLinesAction extends Lambda implements Function1 {
    public final HostActivity activity;

    public ShowPopupLinesAction(HostActivity hostActivity) {
        // Passing 1 to Lambda declares the function's arity, matching Function1.
        super(1);
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        SocialRewardWelcomeDialog.Companion companion = SocialRewardWelcomeDialog.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Both pair elements are cast to String, so an element of any other type throws
        // ClassCastException.
        String firstLine = (String) pair.getFirst();
        String secondLine = (String) pair.getSecond();
        // Returns early unless both lines are non-null and non-empty; for example, ("Welcome", "")
        // returns without showing a dialog.
        if (!(!(firstLine == null || firstLine.length() == 0) && !(secondLine == null || secondLine.length() == 0))) {
            return Unit.INSTANCE;
        }
        SocialRewardWelcomeDialog socialRewardWelcomeDialog = new SocialRewardWelcomeDialog();
        Bundle bundle = new Bundle();
        // The two lines travel in the dialog's arguments bundle under these keys.
        bundle.putString("ARG_POPUP_LINE_1", firstLine);
        bundle.putString("ARG_POPUP_LINE_2", secondLine);
        socialRewardWelcomeDialog.setArguments(bundle);
        // No lookup by tag comes before show, so each qualifying invocation adds another dialog
        // under "javaClass".
        socialRewardWelcomeDialog.show(supportFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
