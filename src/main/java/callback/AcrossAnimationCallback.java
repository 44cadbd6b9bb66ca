package callback;

/**
 * Receives the values of RadiusTextView's sweep animation: the sweep position, the text scale and
 * the sway angle.
 */
public interface AcrossAnimationCallback {
    /**
     * Every method is a default no-op, so a listener overrides only the values it uses.
     */
    default void onPosition(int position) {
    }

    default void onTextScale(float scale) {
    }

    default void onRotateAngle(float angle) {
    }
}
