/*
 * Measures the display in pixels and returns the numbers as decimal strings. Before API 30 both
 * methods read display metrics through WindowManager; from API 30 on they use the context's
 * Display. getAvailableHeight then subtracts the system bar and action bar heights.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenSizeUtils {

    public static String getAvailableHeight(Context context) {
        // Stays 0 when no window manager or display is available, which makes the result "0".
        int screenHeight = 0;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);

                screenHeight = metrics.heightPixels;
            }
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = context.getDisplay();
            if (display != null) {
                display.getRealMetrics(metrics);
                screenHeight = metrics.heightPixels;
            }
        }

        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimension, so that bar then counts
        // as 0 pixels.
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Falls back to 0 when the theme does not define actionBarSize; recycle returns the array
        // for reuse.
        int actionBarHeight = (int) typedArray.getDimension(0, 0);
        typedArray.recycle();

        int navigationBarHeight = 0;
        int navBarId = context.getResources()
                .getIdentifier("navigation_bar_height", "dimen", "android");
        if (navBarId > 0) {
            navigationBarHeight = context.getResources().getDimensionPixelSize(navBarId);
        }

        // Example: a 2400 pixel screen with a 63 pixel status bar, a 147 pixel action bar and a
        // 126 pixel navigation bar gives 2400 - 63 - 147 - 126 = 2064.
        int availableHeight = screenHeight - statusBarHeight - actionBarHeight - navigationBarHeight;

        // Zero or negative results are clamped to "0".
        return availableHeight > 0 ? Integer.toString(availableHeight) : "0";
    }


    public static String getScreenWidth(Context context) {
        int screenWidth = 0;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);

                screenWidth = metrics.widthPixels;
            }
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = context.getDisplay();
            if (display != null) {
                display.getRealMetrics(metrics);
                screenWidth = metrics.widthPixels;
            }
        }

        // Unlike the height, no bars are subtracted; a missing display yields "0".
        return Integer.toString(screenWidth);
    }
}
