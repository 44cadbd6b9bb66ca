/*
 * HandlerThread whose name goes through NamedThread.resolveName, so it gets the same prefix rule
 * as other named threads.
 */
package app.thread;

import android.os.HandlerThread;

public class NamedHandlerThread extends HandlerThread {

    public NamedHandlerThread(String name, String prefix) {
        super(NamedThread.resolveName(name, prefix));
    }

    public NamedHandlerThread(String name, int priority, String prefix) {
        super(NamedThread.resolveName(name, prefix), priority);
    }

}
