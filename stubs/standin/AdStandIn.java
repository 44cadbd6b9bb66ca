/* Part of the ad SDK stand-ins in stubs/ (ad networks can't be had here): what they share. */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared by the ad SDK stand-ins in stubs/ (GroMore and CSJ under com.bytedance, TopOn under
 * com.anythink, Kuaishou under com.kwad, GDT under com.qq.e, Baidu under com.baidu.mobads). Ad
 * networks can't be had here, so each stand-in serves a plain placeholder in place of an ad: a
 * coloured block that names the network and format. Results come on the main thread, as the SDKs
 * deliver them. An id that asks for an error (one starting with "error") fails to load with
 * NO_FILL; any other id loads.
 */
public final class AdStandIn {
    public static final int NO_FILL = 40000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    public static boolean fails(String id) {
        return id == null || id.startsWith("error");
    }

    public static String noFill(String id) {
        return "no fill for " + id;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Runs onShow once, when the view is on screen (attached to a window), now or later. */
    public static void whenShown(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** The placeholder ad: a tap on it is the ad's click. */
    public static TextView view(Context context, String label, int color, Runnable onClick) {
        TextView view = new TextView(context);
        view.setTag("ad");
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setBackgroundColor(color);
        view.setMinHeight((int) (160 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /**
     * A splash placeholder with a skip button; without a skip it ends by itself after five
     * seconds on screen. Only the first of skip and time-over is reported.
     */
    public static View splash(Context context, String label, int color, Runnable onClick, Runnable onSkip, Runnable onTimeOver) {
        FrameLayout root = new FrameLayout(context);
        root.addView(view(context, label, color, onClick), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean[] ended = {false};
        Runnable skip = () -> end(ended, onSkip);
        root.addView(button(context, "跳过", "skip", skip), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        whenShown(root, () -> MAIN.postDelayed(() -> end(ended, onTimeOver), 5000));
        return root;
    }

    /**
     * A full-screen placeholder (rewarded video, interstitial, full-screen video): a tap on the
     * body is a click, the close button ends it.
     */
    public static Dialog screen(Activity activity, String label, int color, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view(activity, label, color, onClick), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(button(activity, "关闭", "close", () -> {
            dialog.dismiss();
            onClose.run();
        }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private static void end(boolean[] ended, Runnable then) {
        if (!ended[0]) {
            ended[0] = true;
            then.run();
        }
    }

    private static TextView button(Context context, String text, String tag, Runnable onClick) {
        TextView button = new TextView(context);
        button.setTag(tag);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x99000000);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setOnClickListener(v -> onClick.run());
        return button;
    }
}
