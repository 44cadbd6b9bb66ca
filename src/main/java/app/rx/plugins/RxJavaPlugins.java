/*
 * Global hooks: createScheduler runs a factory callable and rejects a null result, and onError
 * routes errors that could not be delivered to an installed handler or, without one, to the
 * current thread's uncaught-exception handler. onError reads the volatile onErrorHandler field
 * once per call, so a handler swapped mid-call does not affect that call.
 */
package app.rx.plugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.functions.Consumer;

/**
 * RxJava 的全局钩子：未投递错误的处理器以及 {@link Scheduler} 实例的创建。
 */
public final class RxJavaPlugins {

    public static volatile Consumer<? super Throwable> onErrorHandler;

    /**
     * 调用所提供的 {@code Callable} 创建 {@link Scheduler} 实例。
     *
     * @param callable 提供 {@code Scheduler} 实例的回调
     * @return 返回提供的 {@code callable} 的结果，不能为 {@code null}
     */
    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        try {
            return Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null"

            );
        } catch (Throwable e) {
            // Checked exceptions from call() are wrapped in a RuntimeException; Errors and
            // RuntimeExceptions, including the NullPointerException for a null result, are
            // rethrown unchanged.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * 调用此方法可报告来自 RxJava 流（或其他任意来源）的“未投递异常”。
     * 不属于 RxJava 所认为的 bug 的异常会被包装为 {@link UndeliverableException}。
     *
     * @param error 要报告的 Throwable
     */
    public static void onError(Throwable error) {
        Consumer<? super Throwable> f = onErrorHandler;

        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // The listed types pass through as they are; anything else, for example an
            // IOException, reaches the handler wrapped in UndeliverableException.
            if (!(error instanceof OnErrorNotImplementedException
                    || error instanceof MissingBackpressureException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException)) {
                error = new UndeliverableException(error);
            }
        }

        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                // A failing handler does not silence the report: its own exception goes to the
                // uncaught handler, and if that returns, control falls through to report the
                // original error as well.
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        // 打印堆栈并交给当前线程的未捕获异常处理器
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
