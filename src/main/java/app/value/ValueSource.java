/*
 * Single-method interface supplying an int on each getValue call.
 */
package app.value;

public interface ValueSource {
    int getValue();
}
