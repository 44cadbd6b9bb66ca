/*
 * Runs a stored Function0 each time execute is called and always returns -1; the name and daemon
 * flag come from taskName and taskDaemon.
 */
package app.task;

import kotlin.jvm.functions.Function0;

public final class RunnableTask extends NamedTask {

    public final Function0 action;

    @Override
    public long execute() {
        action.invoke();
        return -1;
    }

    public RunnableTask(Function0 action, String name, boolean daemon, String taskName, boolean taskDaemon) {
        super(taskName, taskDaemon);
        this.action = action;
    }
}
