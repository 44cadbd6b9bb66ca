package imageloader;

import android.content.Context;
import android.view.View;

/**
 * Loads a picture from the network into targetView.
 */
public class NetImageLoader {
    private final Context context;
    /**
     * Null until a caller sets it.
     */
    public View targetView;

    public NetImageLoader(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
