/*
 * Gives the screen size in pixels by reading the default display's metrics through the window
 * manager of the application that ContextHolder holds.
 */
package app.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ContextHolder;

public class AdSizes {

    /**
     * Reads the default display on every call, so the width follows the current orientation.
     * Reads the application from ContextHolder.
     */
    public static int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = (WindowManager) ContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        return screenWidth;
    }

    /**
     * Like getScreenWidth, this reads the display on every call, so width and height swap when the
     * device turns between portrait and landscape.
     */
    public static int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = (WindowManager) ContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        return screenHeight;
    }
}
