package app.threadlocal;

public final class ThreadLocalPool {

    /**
     * Not a compile-time constant; reading it runs the static block.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;

        // The array is built but never kept.
        ThreadLocal<?>[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
