package imageloader;

import android.content.Context;

/**
 * A NetImageLoader with no settings of its own.
 */
public class SimpleNetImageLoader extends NetImageLoader {
    public SimpleNetImageLoader(Context context) {
        // Keeps the given context and nothing else.
        super(context);
    }
}
