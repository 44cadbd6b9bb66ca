/*
 * Thread subclass and static helpers that give threads prefixed names; a leading zero-width space
 * marks a name as final, so resolveName leaves it as is and naming a thread again does not stack
 * prefixes.
 */
package app.thread;

import util.CommonUtils;

public class NamedThread extends Thread {

    /**
     * Passed as stackSize to Thread, where zero means the stack size is ignored and the platform
     * default is used.
     */
    public static final int DEFAULT_STACK_SIZE;

    static {
        DEFAULT_STACK_SIZE = 0;
    }

    /**
     * Unlike resolveName, this adds no prefix; it only marks the name with the leading space.
     */
    public NamedThread(Runnable target, String name) {
        super(target, name.startsWith("\u200b") ? name : CommonUtils.concat("\u200b", name));
    }

    public NamedThread(Runnable target, String name, String namePrefix) {
        super(target, resolveName(name, namePrefix));
    }

    public NamedThread(ThreadGroup group, Runnable target, String name, long stackSize, String namePrefix) {
        super(group, target, resolveName(name, namePrefix), stackSize);
    }

    // Names already starting with a zero-width space are kept; others get the prefix and '#'.
    public static String resolveName(String name, String namePrefix) {
        // Example: ("io", "pool") gives "pool#io"; a null name gives just "pool".
        return name == null ? namePrefix : !name.startsWith("\u200b") ? CommonUtils.concat3(namePrefix, "#", name) : name;
    }

    public static Thread nameThread(Thread thread, String namePrefix) {
        thread.setName(resolveName(thread.getName(), namePrefix));
        return thread;
    }

}
