package com.melvotra.shop;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.melvotra.shop.splash.SplashActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;

/**
 * The app's start (README, "Starting the app"): Robolectric is the app's host here. main starts the
 * backend stand-in on a free port and points shop.storeApi at it; the run boots App from the
 * manifest, launches SplashActivity and follows every activity the app starts. It then reads
 * actions from standard input, one a line: "tap <id or text>", "touch X Y", "scroll <id or text>
 * down|up", "drag X1 Y1 X2 Y2", "type <id or hint> <text>", "enter <id or hint>", "back", "wait",
 * "show", "quit", and events from outside the app: "link <uri>", "push key=value|...", "tap
 * notification", "sms <text>". A tap, touch or drag is a finger's: touch events through the window.
 * After each it prints what the screen shows (the visible views with their ids and texts, open
 * dialogs, the last toast) and saves a screenshot in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class StartApp {

    public static void main(String[] args) {
        BackendServer backend = new BackendServer().start(0);
        System.setProperty("shop.storeApi", backend.url());
        // The virtual machine's name as on a device, by which libraries (Retrofit, OkHttp) know that
        // they run on Android and, e.g., hand replies to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // As on a device, an exception that nothing catches ends the app.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("[the app stopped]");
            e.printStackTrace(System.out);
            System.exit(2);
        });
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    /** The intent each screen was started by, as the app started it (to hand its result back for). */
    private final java.util.Map<Activity, Intent> requests = new java.util.HashMap<>();
    private final File screens = new File("target/screens");
    private int screenCount;
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        // Frames come with the clock, as on a screen: a view that animates for ever (a shimmer)
        // draws one frame a tick instead of holding the looper.
        ShadowChoreographer.setPaused(true);
        // The device's own id, which every device has.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5c1d0e2f3a4b6c7d");
        // The user allows the location when the app asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        open(Robolectric.buildActivity(SplashActivity.class, null));
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            switch (words[0]) {
                case "quit":
                    return;
                case "tap":
                    if (line.trim().equals("tap notification")) {
                        tapNotification();
                        break;
                    }
                    tap(line.trim().substring(3).trim());
                    break;
                case "touch":
                case "drag":
                    drag(words[0], line.trim().substring(words[0].length()).trim());
                    break;
                case "scroll":
                    scroll(line.trim().substring(6).trim());
                    break;
                case "type":
                    String rest = line.trim().substring(4).trim();
                    int end = rest.startsWith("\"") && rest.indexOf('"', 1) > 0 ? rest.indexOf('"', 1) + 1 : (rest + " ").indexOf(' ');
                    type(rest.substring(0, end).replace("\"", ""), rest.substring(Math.min(end, rest.length())).trim());
                    break;
                case "enter":
                    enter(line.trim().substring(5).trim());
                    break;
                case "back":
                    back();
                    break;
                case "link":
                    Device.openLink(line.trim().substring(4).trim());
                    break;
                case "push":
                    push(line.trim().substring(4).trim());
                    break;
                case "sms":
                    Device.sms(line.trim().substring(3).trim());
                    break;
                case "wait":
                case "show":
                    break;
                default:
                    System.out.println("actions: tap <id or text> [#n], touch X Y, scroll <id or text> down|up, drag X1 Y1 X2 Y2,"
                            + " type <id or hint> <text>, enter <id or hint>, back, wait, show, link <uri>,"
                            + " push key=value|..., tap notification, sms <text>, quit");
                    continue;
            }
            settle();
            show();
        }
    }

    /** Runs the main looper (its clock moving on) while background replies come in, following started activities. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followActivities();
            Thread.sleep(40);
        }
    }

    /** Starts the screen and gives its window the focus once it has drawn. */
    private void open(ActivityController<? extends Activity> activity) {
        activities.push(activity.setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        activity.windowFocusChanged(true);
    }

    /** Opens each screen the app started (resolved as the device does: Device.appScreen); the device's own apps answer the rest. */
    private void followActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Intent screen = Device.appScreen(next);
            if (screen == null) {
                String answered = Device.answer(top(), next);
                System.out.println(answered != null ? answered : "[not an app screen: " + next + "]");
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class);
                if (!activities.isEmpty()) {
                    if ((screen.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                        activities.forEach(below -> below.get().finish());
                    }
                    activities.peek().windowFocusChanged(false).pause().stop();
                }
                open(Robolectric.buildActivity(type, screen));
                requests.put(top(), next);
            } catch (ClassNotFoundException e) {
                System.out.println("[not an app screen: " + next + "]");
            }
        }
        // A screen that finished as it started the one over it (or whose task was cleared) goes, as the system ends it.
        ActivityController<? extends Activity> shown = activities.peek();
        for (Iterator<ActivityController<? extends Activity>> it = activities.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> below = it.next();
            if (below != shown && below.get().isFinishing()) {
                below.destroy();
                it.remove();
            }
        }
        while (activities.size() > 1 && activities.peek().get().isFinishing()) {
            Activity finished = activities.peek().get();
            activities.pop().pause().stop().destroy();
            // The screen below gets the finished one's result, as the system hands it back.
            shadowOf(activities.peek().get()).receiveResult(requests.remove(finished),
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            activities.peek().restart().resume().windowFocusChanged(true);
        }
    }

    /** A data message from Firebase Messaging ("key=value|key=value"); prints the notification it posted. */
    private void push(String message) throws Exception {
        Bundle data = new Bundle();
        for (String pair : message.split("\\|")) {
            String[] keyValue = pair.split("=", 2);
            data.putString(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
        }
        Notification posted = Device.push(data);
        System.out.println(posted == null ? "[no notification]" : "[notification] " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                + ": " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private void tapNotification() throws Exception {
        if (!Device.tapNotification()) {
            System.out.println("[no notification to tap]");
        }
    }

    private Activity top() {
        return activities.peek().get();
    }

    /**
     * The windows over the top activity first (dialogs, menus, drop-downs; the last opened first), then its own: those
     * of its token, and those opened over one of them (a window of a screen below stays below).
     */
    private List<View> roots() {
        List<View> windows = ReflectionHelpers.getField(
                ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance"), "mViews");
        View decor = top().getWindow().getDecorView();
        Set<Object> ours = new HashSet<>(Arrays.asList(((WindowManager.LayoutParams) decor.getLayoutParams()).token, decor.getWindowToken()));
        List<View> roots = new ArrayList<>();
        for (View window : windows) {
            if (window != decor && ours.contains(((WindowManager.LayoutParams) window.getLayoutParams()).token)) {
                ours.add(window.getWindowToken());
                if (window.isShown()) {
                    roots.add(0, window);
                }
            }
        }
        roots.add(decor);
        return roots;
    }

    /** The view that shows with this id name, else with this text or hint; "<target> #2" is the second of several. */
    private View find(String target) {
        Matcher numbered = Pattern.compile("(.+?)\\s+#(\\d+)").matcher(target);
        int which = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
        target = numbered.matches() ? numbered.group(1) : target;
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            find(root, target, false, found);
            if (found.isEmpty()) {
                find(root, target, true, found);
            }
            if (!found.isEmpty()) {
                return found.size() >= which ? found.get(which - 1) : null;
            }
        }
        return null;
    }

    private void find(View view, String target, boolean byText, List<View> found) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (!byText && target.equals(idName(view))) {
            found.add(view);
        }
        if (byText && view instanceof TextView) {
            TextView text = (TextView) view;
            if (target.equalsIgnoreCase(String.valueOf(text.getText()).trim())
                    || target.equalsIgnoreCase(String.valueOf(hint(text)).trim())) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), target, byText, found);
            }
        }
    }

    /** A finger's tap at the centre of the view's shown part, through its window. */
    private void tap(String target) {
        View view = find(target);
        Rect shown = new Rect();
        if (view == null || !view.getGlobalVisibleRect(shown)) {
            System.out.println("[nothing to tap: " + target + "]");
            return;
        }
        finger(view.getRootView(), shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterX(), shown.exactCenterY());
    }

    /** "touch X Y" or "drag X1 Y1 X2 Y2": a finger on the screen at the screenshot's pixels, on the window on top. */
    private void drag(String action, String at) {
        String[] xy = at.split("\\s+");
        View window = roots().get(0);
        int[] screen = new int[2];
        int[] decor = new int[2];
        window.getLocationOnScreen(screen);
        top().getWindow().getDecorView().getLocationOnScreen(decor);
        try {
            float x = Float.parseFloat(xy[0]) + decor[0] - screen[0];
            float y = Float.parseFloat(xy[1]) + decor[1] - screen[1];
            finger(window, x, y, action.equals("drag") ? Float.parseFloat(xy[2]) + decor[0] - screen[0] : x,
                    action.equals("drag") ? Float.parseFloat(xy[3]) + decor[1] - screen[1] : y);
        } catch (RuntimeException e) {
            System.out.println("[" + action + " takes pixels: " + (action.equals("drag") ? "X1 Y1 X2 Y2" : "X Y") + "]");
        }
    }

    /** "scroll <id or text> down|up": a finger put on the view and drawn half the window's height up (to what is below) or down. */
    private void scroll(String at) {
        int cut = at.lastIndexOf(' ');
        View view = cut < 0 ? null : find(at.substring(0, cut).trim());
        Rect shown = new Rect();
        if (view == null || !view.getGlobalVisibleRect(shown) || !at.endsWith(" down") && !at.endsWith(" up")) {
            System.out.println("[nothing to scroll: " + at + "]");
            return;
        }
        View window = view.getRootView();
        float by = at.endsWith(" down") ? -window.getHeight() / 2f : window.getHeight() / 2f;
        float y = Math.max(0, Math.min(window.getHeight() - 1, shown.exactCenterY() + by));
        finger(window, shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterX(), y);
    }

    /** A finger put down at (x1, y1) of the window, moved to (x2, y2) with the looper running between, and lifted. */
    private void finger(View window, float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        int moves = x1 == x2 && y1 == y2 ? 0 : 10;
        touchEvent(window, down, MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= moves; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touchEvent(window, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / moves, y1 + (y2 - y1) * i / moves);
        }
        touchEvent(window, down, MotionEvent.ACTION_UP, x2, y2);
    }

    private static void touchEvent(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    private void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            System.out.println("[no text field: " + target + "]");
            return;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    /** The keyboard's action key in the field: the action it sends (its label's id, else its IME action). */
    private void enter(String target) {
        View view = find(target);
        EditorInfo info = new EditorInfo();
        InputConnection connection = view instanceof EditText ? view.onCreateInputConnection(info) : null;
        if (connection == null) {
            System.out.println("[no text field: " + target + "]");
            return;
        }
        view.requestFocus();
        connection.performEditorAction(info.actionLabel != null ? info.actionId : info.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    private void back() {
        View window = roots().get(0);
        if (window != top().getWindow().getDecorView()) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top() instanceof ComponentActivity) {
            ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    private void show() throws Exception {
        System.out.println("== " + top().getClass().getSimpleName() + " ==");
        for (View root : roots()) {
            if (root != top().getWindow().getDecorView()) {
                System.out.println("  [window over the screen]");
            }
            print(root, "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  [toast] " + toast);
            lastToast = toast;
        }
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            // The windows over the screen (dialogs, sheets, drop-downs) where they stand.
            List<View> over = roots();
            for (int i = over.size() - 2; i >= 0; i--) {
                int[] at = new int[2];
                over.get(i).getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                over.get(i).draw(canvas);
                canvas.restore();
            }
            File file = new File(screens, String.format("%03d.png", ++screenCount));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  [screenshot " + file.getPath() + "]");
        }
    }

    /** Prints the texts, fields and tappable views that show: class, id name, text. */
    private void print(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String line = (id == null ? "" : id + " ") + "\"" + text.getText() + "\"";
            if (view instanceof EditText && hint(text) != null) {
                line += " (hint \"" + hint(text) + "\")";
            }
            System.out.println(indent + view.getClass().getSimpleName() + " " + line);
        } else if (id != null && view.isClickable()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /** A field's hint, or its TextInputLayout's, which takes the hint over as the field's label. */
    private static CharSequence hint(TextView text) {
        return text.getHint() == null && text.getParent().getParent() instanceof TextInputLayout
                ? ((TextInputLayout) text.getParent().getParent()).getHint() : text.getHint();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
