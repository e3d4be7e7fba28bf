/*
 * Singleton observer that reposts each Rewards value it receives to the default EventBus. It also
 * holds string helpers that append to a caller's StringBuilder and then return or log the whole
 * contents.
 */
package app.rewards.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.melvotra.shop.rewards.Rewards;
import org.greenrobot.eventbus.EventBus;
import logger.Logger3;

import java.util.HashMap;
import java.util.Objects;

public final class ViewStateHelper implements Observer<Rewards> {

    public static final ViewStateHelper INSTANCE = new ViewStateHelper();

    @Override
    public void onChanged(Rewards rewards) {
        EventBus.getDefault().post(rewards);
    }

    /**
     * The builder is changed in place, and the returned string includes whatever it held before.
     * For example, with sb holding "a", prefix "b" and c 'c', it returns "abc".
     */
    public static String appendChar(StringBuilder sb, String prefix, char c) {
        sb.append(prefix);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean b, String s) {
        sb.append(b);
        sb.append(s);
        return sb.toString();
    }

    /**
     * The whole builder is logged, not just the two appended parts.
     */
    public static void logMessage(StringBuilder sb, String prefix, String message) {
        sb.append(prefix);
        sb.append(message);
        Logger3.log(sb.toString());
    }
}
