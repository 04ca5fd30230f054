/*
 * Views and timing shared by the ad SDK stand-ins (CSJ/GroMore, AMPS, vivo): not a library; the
 * SDKs are not served by any registry reached here, so their ads are plain views. Everything runs
 * on the main looper.
 */
package adstandin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdViews {
    /** Delay between a load call and its answer. */
    public static final long LOAD_DELAY_MS = 100;
    private static Handler main;

    private AdViews() {
    }

    private static synchronized Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    public static void post(Runnable task) {
        main().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    /** A clickable text view with the ad's title. */
    public static TextView titleView(android.content.Context context, String title, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setTag("ad_title");
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(onClick);
        return view;
    }

    /** Runs task once, when view is first attached to a window (at once if it already is). */
    public static void whenShown(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(task);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface FullScreen {
        void onShow();

        void onClick();

        /** The watch time has passed while the screen was up. */
        void onWatched();

        void onClose(boolean watched);
    }

    /**
     * A full-screen ad: a view over the activity's content (tag "ad_screen") with the title
     * (tag "ad_title", click = ad click) and a close button (tag "ad_close").
     */
    public static void showFullScreen(Activity activity, String title, FullScreen callback) {
        post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout screen = new FrameLayout(activity);
            screen.setTag("ad_screen");
            screen.setBackgroundColor(Color.BLACK);
            screen.setClickable(true);
            boolean[] watched = {false};
            TextView titleView = titleView(activity, title, v -> callback.onClick());
            titleView.setTextColor(Color.WHITE);
            screen.addView(titleView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView close = new TextView(activity);
            close.setText("关闭");
            close.setTag("ad_close");
            close.setTextColor(Color.WHITE);
            close.setOnClickListener(v -> {
                if (screen.getParent() == null) return;
                content.removeView(screen);
                callback.onClose(watched[0]);
            });
            screen.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            content.addView(screen, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            callback.onShow();
            postDelayed(() -> {
                if (screen.getParent() != null) {
                    watched[0] = true;
                    callback.onWatched();
                }
            }, AdSlots.watchMillis());
        });
    }
}
