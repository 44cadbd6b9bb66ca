package app.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool whose threads carry the given name; with optimize, idle core threads end after
 * keepAlive as the others do.
 */
public class NamedThreadPoolExecutor extends ThreadPoolExecutor {

    public NamedThreadPoolExecutor(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue,
                                   String name, boolean optimize) {
        super(core, max, keepAlive, unit, queue, new NamedThreadFactory(null, name));
        // keepAlive must be above 0 here because allowCoreThreadTimeOut(true) throws
        // IllegalArgumentException for a keep-alive of 0.
        allowCoreThreadTimeOut(optimize && keepAlive > 0);
    }
}
