/*
 * Handler.Callback that forwards each message to a wrapped handler and swallows its runtime
 * exceptions.
 */
package app.thread;

import android.os.Handler;
import android.os.Message;

public class SafeHandlerCallback implements Handler.Callback {

    public final Handler handler;

    public SafeHandlerCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            handler.handleMessage(msg);
        } catch (RuntimeException e) {
            // Runtime exceptions from the wrapped handler are swallowed.
        }
        // True tells the dispatching Handler the message is handled, so its own handleMessage is
        // skipped.
        return true;
    }
}
