package app.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Named single-thread executors; the thread carries the name of the class that asked for it.
 */
public final class ThreadPoolFactory {

    public static ExecutorService newExecutor(String name) {
        return new ExecutorWrapper(name);
    }

    /**
     * One worker thread; delegate is the executor that runs the tasks.
     */
    public static final class ExecutorWrapper extends ThreadPoolExecutor {
        /**
         * delegate is this executor itself, so code that runs tasks through delegate still uses
         * the one worker.
         */
        public final Executor delegate = this;

        ExecutorWrapper(String name) {
            // Core and max are both 1 and the queue is unbounded, so tasks run one at a time in
            // submission order.
            super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(null, name));
        }
    }
}
