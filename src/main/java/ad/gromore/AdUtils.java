package ad.gromore;

import app.AppHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.OooO_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.o0OoOo0_2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.OooOO0O_2;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.o000oOoO_2;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.o000000O_2;
import kotlinx.coroutines.o00000OO_2;
import kotlinx.coroutines.o0000OO0_2;
import kotlinx.coroutines.o0000Ooo_2;
import kotlinx.coroutines.o0000_2;
import kotlinx.coroutines.o000O0O0_2;
import kotlinx.coroutines.o000Oo0_2;
import kotlinx.coroutines.o00O0000_2;
import kotlinx.coroutines.o00O00o0_2;
import kotlinx.coroutines.o00O0O00_2;
import kotlinx.coroutines.o0OO00O_2;
import kotlinx.coroutines.o0OOO0o_2;
import kotlinx.coroutines.oo0o0O0_2;
import kotlinx.coroutines.oo0o0Oo_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.item.ItemClickListener;

import utils.CommonUtils;

/**
 * Shared singleton mixing coroutine resume helpers, a slide-in animation, a view attach helper and
 * "Video_Quiz" preference accessors.
 */
public class AdUtils implements BaseAnimation, ObjectConstructor, ItemClickListener {

    public static final AdUtils INSTANCE = new AdUtils();
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public AdUtils() {
    }

    /**
     * Resumes the delegate with the task's outcome, as a failure when an exception was extracted,
     * otherwise with the decoded value.
     */
    public static final void dispatchResume(o0000Ooo_2 task, kotlin.coroutines.OooO0OO_2 delegate, boolean undispatched) {
        Object state = task.OooO();
        Throwable exception = task.OooO0o0(state);
        Object result = Result.constructor_impl(exception != null ? o0OoOo0_2.OooOOO(exception) : task.OooO0o(state));
        if (undispatched) {
            OooOO0O_2 dispatched = (OooOO0O_2) delegate;
            kotlin.coroutines.OooO0OO_2 continuation = dispatched.OooOO0o;
            Object countOrElement = dispatched.OooOOO;
            OooO_2 context = continuation.getContext();
            // In the undispatched path the thread context is switched for the resume and restored
            // in finally, unless a completion object reports it must keep it.
            Object oldValue = ThreadContextKt.OooO0OO(context, countOrElement);
            oo0o0O0_2 undispatchedCompletion = oldValue != ThreadContextKt.OooO00o ? o0OO00O_2.OooO0O0(continuation, context, oldValue) : null;
            try {
                dispatched.OooOO0o.resumeWith(result);
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.o00O0O()) {
                    ThreadContextKt.OooO00o(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    /**
     * Returns null when the executor is already an o0000_2, otherwise wraps it in a new o000Oo0_2.
     */
    public static final oo0o0Oo_2 asDispatcher(Executor executor) {
        o0000_2 dispatcher;
        if (executor instanceof o0000_2) {
            dispatcher = (o0000_2) executor;
        } else {
            dispatcher = null;
        }
        if (dispatcher == null) {
            return new o000Oo0_2(executor);
        }
        return null;
    }

    /**
     * Bit 1 of mask swaps in the empty context and bit 2 the default start mode, e.g. mask 3
     * ignores both context and coroutineStart.
     */
    public static o000O0O0_2 startCoroutine(o000000O_2 scope, OooO_2 context, CoroutineStart coroutineStart, Function2 methodCallHandler, int mask, Object marker) {
        o00O00o0_2 coroutine;
        OooO_2 actualContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart actualStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart;
        OooO_2 newContext = o0OO00O_2.OooO00o(scope, actualContext);
        // Lazy starts get a coroutine that holds the block to run later; all others get one
        // created active.
        if (actualStart.isLazy()) {
            coroutine = new o00O0000_2(newContext, methodCallHandler);
        } else {
            coroutine = new o00O00o0_2(newContext, true);
        }
        actualStart.invoke(methodCallHandler, coroutine, coroutine);
        return coroutine;
    }

    /**
     * True for every method except exactly "GET" and "HEAD"; the match is case-sensitive, so "get"
     * counts as needing a body.
     */
    public static final boolean requiresBody(String str) {
        Intrinsics.checkNotNullParameter(str, "method");
        return !Intrinsics.areEqual(str, "GET") && !Intrinsics.areEqual(str, "HEAD");
    }

    /**
     * Continuations of type OooOO0O_2 are resumed through their dispatcher or the thread's event
     * loop; any other continuation is resumed directly.
     */
    public static final void resumeCancellableWith(kotlin.coroutines.OooO0OO_2 continuation, Object result, Function1 onCancellation) {
        if (continuation instanceof OooOO0O_2) {
            OooOO0O_2 dispatched = (OooOO0O_2) continuation;
            Object state = CommonUtils.toState(result, onCancellation);
            // When the dispatcher wants to dispatch, the state and mode 1 are stored first so the
            // dispatched task can read them when it runs.
            if (dispatched.OooOO0O.isDispatchNeeded(dispatched.getContext())) {
                dispatched.OooOOO0_4 = state;
                dispatched.OooOO0 = 1;
                dispatched.OooOO0O.dispatch(dispatched.getContext(), dispatched);
            } else {
                o00O0O00_2 loopHolder = o00O0O00_2.OooO00o;
                o0000OO0_2 eventLoop = o00O0O00_2.OooO00o();
                // If an unconfined loop is already running, the task is queued rather than run
                // here, which keeps nested resumes from growing the stack.
                if (eventLoop.OooOoo()) {
                    dispatched.OooOOO0_4 = state;
                    dispatched.OooOO0 = 1;
                    eventLoop.OooOoOO(dispatched);
                } else {
                    // This call becomes the loop owner; the matching release runs on both the
                    // normal and the fatal exit.
                    eventLoop.OooOoo0(true);
                    try {
                        o000O0O0_2 job = dispatched.getContext().get(o000O0O0_2.OooO0O0_2.OooO0oo);
                        int cancelled;
                        // An inactive job means the coroutine was cancelled: the cancellation
                        // handler runs and the continuation resumes with the cancellation cause
                        // instead of the result.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.OooO();
                            if (state instanceof o0OOO0o_2) {
                                ((o0OOO0o_2) state).OooO0O0.invoke(cause);
                            }
                            dispatched.resumeWith(Result.constructor_impl(o0OoOo0_2.OooOOO(cause)));
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            kotlin.coroutines.OooO0OO_2 delegate = dispatched.OooOO0o;
                            Object countOrElement = dispatched.OooOOO;
                            OooO_2 context = delegate.getContext();
                            Object oldValue = ThreadContextKt.OooO0OO(context, countOrElement);
                            oo0o0O0_2 undispatchedCompletion;
                            if (oldValue != ThreadContextKt.OooO00o) {
                                undispatchedCompletion = o0OO00O_2.OooO0O0(delegate, context, oldValue);
                            } else {
                                undispatchedCompletion = null;
                            }
                            try {
                                dispatched.OooOO0o.resumeWith(result);
                            } finally {
                                if (undispatchedCompletion == null || undispatchedCompletion.o00O0O()) {
                                    ThreadContextKt.OooO00o(context, oldValue);
                                }
                            }
                        }
                        // drain the unconfined event queue
                        while (eventLoop.OooOooo()) {}
                    } catch (Throwable e) {
                        // A throwable from the resume is handed to the task's handler; if that
                        // also throws, the loop is released before rethrowing.
                        try {
                            dispatched.OooO0oo(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.OooOo0o(true);
                            throw fatal;
                        }
                    }
                    eventLoop.OooOo0o(true);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * The mask and the passed handler are ignored; the call always goes through with no
     * cancellation handler.
     */
    public static void resumeCancellableWith$default(kotlin.coroutines.OooO0OO_2 continuation, Object result, Function1 onCancellation, int mask) {
        resumeCancellableWith(continuation, result, null);
    }

    /**
     * Same context runs the block inline in a scope coroutine; a changed context with the same
     * interceptor runs it undispatched with swapped thread context; otherwise it is dispatched and
     * may return the suspended marker.
     */
    public static final Object withContext(OooO_2 context, Function2 methodCallHandler, kotlin.coroutines.OooO0OO_2 completion) {
        Object result;
        OooO_2 oldContext = completion.getContext();
        OooO_2 newContext = oldContext.plus(context);
        CommonUtils.checkCompletion(newContext);
        if (newContext == oldContext) {
            o000oOoO_2<?> scopeCoroutine = new o000oOoO_2<>(newContext, completion);
            result = CommonUtils.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, methodCallHandler);
        } else {
            int marker = kotlin.coroutines.OooO0o_2.OooO0O0;
            kotlin.coroutines.OooO0o_2.OooO00o_2 key = kotlin.coroutines.OooO0o_2.OooO00o_2.OooO0oo;
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                oo0o0O0_2 undispatched = new oo0o0O0_2<>(newContext, completion);
                Object oldValue = ThreadContextKt.OooO0OO(newContext, null);
                try {
                    result = CommonUtils.startUndispatchedOrReturn(undispatched, undispatched, methodCallHandler);
                } finally {
                    ThreadContextKt.OooO00o(newContext, oldValue);
                }
            } else {
                o00000OO_2 dispatchedCoroutine = new o00000OO_2(newContext, completion);
                o0OoOo0_2.OoooO00(methodCallHandler, dispatchedCoroutine, dispatchedCoroutine, null, 4);
                result = dispatchedCoroutine.o00O0O();
            }
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return result;
    }

    @Override
    public Animator[] animators(View view) {
        // Slides the view up from its measured height to 0, so it must be measured before
        // animating or it starts at 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator(1.3f));
        return new Animator[]{animator};
    }

    @Override
    public void onItemClick(Activity activity, View view, int topMargin) {
        if (view == null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout frameLayout;
        // The view is attached only when the activity's content root is a FrameLayout; otherwise
        // the call does nothing.
        if (content instanceof FrameLayout) {
            frameLayout = (FrameLayout) content;
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            // Full width, wrap-content height, pinned to the top; topMargin offsets it downward.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 48);
            layoutParams.topMargin = topMargin;
            frameLayout.addView(view, layoutParams);
        }
    }

    @Override
    public Object construct() {
        return new TreeSet();
    }

    /**
     * Returns 0 for an index never stored; throws if AppHolder.instance has not been set yet.
     */
    public int getDailyDrawCount(int index) {
        Application application = AppHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return o0OoOo0_2.OooOoOO(application, "Video_Quiz").getInt("daily_draw_" + index, 0);
    }

    /**
     * Each setter writes one key to the "Video_Quiz" preferences asynchronously through apply().
     */
    public void setDailyDrawCount(int index, int count) {
        Application application = AppHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = o0OoOo0_2.OooOoOO(application, "Video_Quiz");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("daily_draw_" + index, count);
        editor.apply();
        editor.apply();
    }

    public void setSwitchTabAdCount(int count) {
        Application application = AppHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = o0OoOo0_2.OooOoOO(application, "Video_Quiz");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("switchTabAdCount", count);
        editor.apply();
        editor.apply();
    }

    public void setExtraAdLogCount(int count) {
        Application application = AppHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = o0OoOo0_2.OooOoOO(application, "Video_Quiz");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("extra_adilog_count", count);
        editor.apply();
        editor.apply();
    }

    public void setSwitchVideoAdOnlyOnce(boolean onlyOnce) {
        Application application = AppHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences preferences = o0OoOo0_2.OooOoOO(application, "Video_Quiz");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("switchVideoAdOnlyOnce", onlyOnce);
        editor.apply();
        editor.apply();
    }

    public AdUtils(com.google.gson.internal.ConstructorConstructor owner) {
    }

    /**
     * Only modes 1 and 2 count as cancellable.
     */
    public static final boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

}
