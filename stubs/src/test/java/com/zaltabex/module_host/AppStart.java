/*
 * Starts the app under Robolectric (its host on these machines) the way a launcher does, with the
 * image host stand-in serving the wallpaper pictures, and prints what the first screen shows: each
 * visible text and picture, indented by depth. Not a test: README's start command runs it.
 */
package com.zaltabex.module_host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.zaltabex.stub.host.ImageHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        try (ImageHost host = new ImageHost()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            // the feed's pictures arrive from the image host on the main looper
            for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end && !allShown(root); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            System.out.println("== first screen of " + activity.getClass().getName());
            print(root, 0);
        }
    }

    private static boolean allShown(View v) {
        if (v.getVisibility() != View.VISIBLE) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() == null) return false;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!allShown(((ViewGroup) v).getChildAt(i))) return false;
            }
        }
        return true;
    }

    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String pad = "  ".repeat(depth);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(pad + "text: " + ((TextView) v).getText());
        } else if (v instanceof ImageView) {
            ImageView iv = (ImageView) v;
            System.out.println(pad + "picture: " + (iv.getDrawable() == null ? "none"
                    : iv.getDrawable().getIntrinsicWidth() + "x" + iv.getDrawable().getIntrinsicHeight()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }
}
