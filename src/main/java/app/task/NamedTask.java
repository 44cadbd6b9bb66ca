/*
 * Base for named work with a daemon flag, a task queue and a timeout starting at -1; subclasses
 * supply execute.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class NamedTask {

    public final String name;

    public final boolean daemon;

    public TaskQueue handler;

    public long timeout;

    public NamedTask(String name, boolean daemon) {
        // Throws on a null name before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;

        this.timeout = -1;
    }

    public abstract long execute();

    @Override
    public String toString() {
        return name;
    }
}
