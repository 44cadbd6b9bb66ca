/*
 * Timer whose background thread takes the given name.
 */
package app.thread;

import java.util.Timer;

public class NamedTimer extends Timer {

    public NamedTimer(String name) {
        super(name);
    }

}
