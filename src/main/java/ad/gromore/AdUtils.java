/*
 * Holds several separate helpers: thin static calls into the coroutine library, an HTTP method
 * check, a slide-up animation, a top overlay attach, a TreeSet factory, and reads and writes of
 * values in the "Video_Quiz" preferences file. Each preference helper gets the Application from
 * ContextHolder.instance and throws before touching storage if it is unset, so they must run after
 * that holder is filled. The class has no instance fields, so the shared INSTANCE carries no
 * state.
 */
package ad.gromore;

import app.ContextHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.item.ToolbarAttachStyle;


public class AdUtils implements BaseAnimation, ObjectConstructor, ToolbarAttachStyle {

    public static final AdUtils INSTANCE = new AdUtils();
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public AdUtils() {
    }

    public static final void dispatchResume(DispatchedTask task, Continuation delegate, boolean undispatched) {
        DispatchedTaskKt.resume(task, delegate, undispatched);
    }

    /**
     * Wraps the executor as a coroutine dispatcher, reusing the dispatcher it already wraps.
     */
    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /**
     * Bit 1 of mask swaps context for EmptyCoroutineContext and bit 2 swaps coroutineStart for
     * DEFAULT, so callers can pass placeholders for defaulted arguments. For example, mask 3
     * ignores both, mask 2 keeps context but starts with DEFAULT, and mask 0 uses both as given.
     */
    public static Job startCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart coroutineStart, Function2 methodCallHandler, int mask, Object marker) {
        CoroutineContext actualContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart actualStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart;
        return BuildersKt.launch(scope, actualContext, actualStart, methodCallHandler);
    }

    /**
     * Returns true for every method except exactly "GET" and "HEAD". The comparison is
     * case-sensitive, so "get" counts as needing a body, and a null method throws.
     */
    public static final boolean requiresBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    /**
     * Dispatched continuations are resumed through their dispatcher or the thread's event loop; any
     * other continuation is resumed directly.
     */
    public static final void resumeCancellableWith(Continuation continuation, Object result, Function1 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /**
     * Runs the block in the given context and suspends the caller until it finishes. The returned
     * object is either the block's result or the coroutine suspension marker.
     */
    public static final Object withContext(CoroutineContext context, Function2 methodCallHandler, Continuation completion) {
        return BuildersKt.withContext(context, methodCallHandler, completion);
    }

    @Override
    public Animator[] animators(View view) {
        // Moves the view from one full measured height below its place to 0 over 400 ms, slowing
        // near the end; a 300 px view goes from translationY 300 to 0. The view must already be
        // measured, or the start is 0 and nothing moves.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator(1.3f));
        return new Animator[]{animator};
    }

    @Override
    public void attach(Activity activity, View view, int topMargin) {
        if (view == null) {
            return;
        }
        // Only adds the view when the activity's content root is a FrameLayout; otherwise the call
        // does nothing. The view is full width, wraps its height, sits topMargin pixels from the
        // top, and is added last, so it draws above existing children.
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frameLayout;
        if (content instanceof FrameLayout) {
            frameLayout = (FrameLayout) content;
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            layoutParams.topMargin = topMargin;
            frameLayout.addView(view, layoutParams);
        }
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty TreeSet that orders its elements by natural ordering.
        return new TreeSet();
    }

    /**
     * The state of the daily draw for 100 or 200 right answers a day (index 100 or 200): 0 not
     * reached, 1 reachable, 2 drawn, 3 closed. Static, as the home and its day badge read it.
     * Returns 0 for an index never stored; throws if ContextHolder.instance has not been set yet.
     */
    public static int getDailyDrawState(int index) {
        Application application = ContextHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // The key is built from the index, so index 100 reads "daily_draw_100".
        return application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).getInt("daily_draw_" + index, 0);
    }

    /**
     * Writes to the same key that getDailyDrawState reads, so (200, 2) stores daily_draw_200 = 2.
     * apply updates memory at once and writes to disk in the background.
     */
    public static void setDailyDrawState(int index, int state) {
        Application application = ContextHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("daily_draw_" + index, state);
        editor.apply();
        editor.apply();
    }

    /**
     * Stores count under "switchTabAdCount" with no range check; any int, including negatives, is
     * kept as given.
     */
    public void setSwitchTabAdCount(int count) {
        Application application = ContextHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("switchTabAdCount", count);
        editor.apply();
        editor.apply();
    }

    /**
     * Stores count under "extra_adilog_count" in the same file, with no range check.
     */
    public void setExtraAdLogCount(int count) {
        Application application = ContextHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("extra_adilog_count", count);
        editor.apply();
        editor.apply();
    }

    /**
     * Stores the flag as a boolean under "switchVideoAdOnlyOnce" in the same file.
     */
    public void setSwitchVideoAdOnlyOnce(boolean onlyOnce) {
        Application application = ContextHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("switchVideoAdOnlyOnce", onlyOnce);
        editor.apply();
        editor.apply();
    }

    /**
     * owner is not kept, so this builds the same empty instance as the no-argument constructor.
     */
    public AdUtils(com.google.gson.internal.ConstructorConstructor owner) {
    }

    /**
     * Only modes 1 and 2 count as cancellable; 0 or any other value returns false.
     */
    public static final boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

}
