package ad;

/**
 * A network's error: its code and message.
 */
public final class AdErrorInfo {
    /**
     * The network's own code; it is not checked or mapped here.
     */
    public final int code;
    public final String message;

    /**
     * Both values are kept as given, so a null message stays null.
     */
    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
