package callback;

/**
 * Receives the radius of RadiusTextView's guide-circle pulse.
 */
public interface AnimationCallback {
    /**
     * A default no-op, so implementing the interface needs no override.
     */
    default void onRadius(float radius) {
    }
}
