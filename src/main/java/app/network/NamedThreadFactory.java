/*
 * Makes NamedThread instances with the stored name, each daemon or not per the constructor flag.
 */
package app.network;

import java.util.concurrent.ThreadFactory;

import app.thread.NamedThread;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new NamedThread(runnable, threadName, "\u200bokhttp3.internal.Util$threadFactory$1");
        // Set before the thread is returned, since daemon status cannot change once a thread has
        // started.
        thread.setDaemon(daemon);
        return thread;
    }

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }
}
