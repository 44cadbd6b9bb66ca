package app.thread;

public class SafeRunnable implements Runnable {

    public final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            // Errors are not caught and still reach the caller.
            runnable.run();
        } catch (RuntimeException e) {
            // Runtime exceptions from the wrapped runnable are swallowed.
        }
    }
}
