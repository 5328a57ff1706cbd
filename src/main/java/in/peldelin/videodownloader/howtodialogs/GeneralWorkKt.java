/*
 * Static helpers for the onboarding bottom sheets: show and hide views, wrap click handlers, read
 * the display height, and color the status and navigation bars. The sheets color both bars with
 * showStatusBar while open. When they close, they call makeItLight, which switches the bars back
 * to white only outside night mode.
 */
package in.peldelin.videodownloader.howtodialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import in.peldelin.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GeneralWorkKt {

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Adapts a Kotlin no-argument function into a click listener and ignores the clicked view.
     * Calling this again on the same view replaces the earlier listener.
     */
    public static void click(View view, final Function0<Unit> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics. heightPixels is the display
     * height in pixels for the current orientation.
     */
    public static int getWindowHeight(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static boolean isDarkTheme(Context context) {
        // Keeps only the night bits of uiMode. The result is true only for UI_MODE_NIGHT_YES, so
        // an undefined night mode counts as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void makeItLight(Activity activity) {
        try {
            // In night mode the bars are left as they are.
            if (isDarkTheme(activity)) {
                return;
            }
            showStatusBar(activity, R.color.colorWhite, R.color.colorWhite, activity);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The activity supplies the window and the context resolves the color resources. Every caller
     * shown passes the same activity for both.
     */
    public static void showStatusBar(Activity activity, int statusBarColorResource, int navigationBarColorResource, Context context) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(context, statusBarColorResource));
        window.setNavigationBarColor(ContextCompat.getColor(context, navigationBarColorResource));
    }

}
