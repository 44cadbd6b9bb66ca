/*
 * ThreadFactory that names threads after a prefix: with no delegate it builds non-daemon,
 * normal-priority threads numbered from 1; with a delegate it renames the delegate's thread
 * through NamedThread.nameThread.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;
    public final ThreadFactory delegate;
    public final ThreadGroup group;
    /**
     * Atomic, so concurrent newThread calls never reuse a number; the first thread is named
     * prefix#1.
     */
    public final AtomicInteger counter = new AtomicInteger(1);

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        // Captured once here, so new threads join the constructor caller's group, not that of the
        // thread calling newThread.
        this.group = Thread.currentThread().getThreadGroup();
    }

    @Override
    public Thread newThread(Runnable r) {
        if (delegate == null) {
            Thread t = new Thread(group, r, namePrefix + "#" + counter.getAndIncrement(), NamedThread.DEFAULT_STACK_SIZE);
            // A new Thread inherits daemon status and priority from its creator, so both are
            // reset.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        } else {
            Thread t = delegate.newThread(r);
            NamedThread.nameThread(t, namePrefix);
            return t;
        }
    }

}
