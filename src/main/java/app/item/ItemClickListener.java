package app.item;

import android.app.Activity;
import android.view.View;

import ad.gromore.AdUtils;
import app.adlog.AdLogger;

/**
 * Item-click contract: {@code onItemClick(context, view, position)}.
 */
public interface ItemClickListener {

    /**
     * Position used when a caller has no specific item position.
     */
    int DEFAULT_POSITION = 0;

    void onItemClick(Activity context, View view, int position);

    /**
     * Holds shared singletons: listeners, ad utilities and the ad logger, created once at class
     * load.
     */
    final class ItemListeners {
        public static final ItemListeners INSTANCE = new ItemListeners();
        public static final AdUtils AD_UTILS = new AdUtils();
        public static final AdLogger AD_LOGGER = new AdLogger();
    }
}
