package app.item;

import android.app.Activity;
import android.view.View;

import ad.gromore.AdUtils;
import app.adlog.AdLogger;

/**
 * Toolbar attach style: {@code attach(activity, toolbar, topMargin)} puts the toolbar on the screen.
 */
public interface ItemClickListener {

    /**
     * Style flags of the attach styles; none is set by default.
     */
    int STYLE_FLAGS = 0;

    void attach(Activity context, View view, int position);

    /**
     * Holds shared singletons: listeners, ad utilities and the ad logger, created once at class
     * load.
     */
    final class ItemListeners {
        public static final ItemListeners INSTANCE = new ItemListeners();
        public static final AdUtils DEFAULT = new AdUtils();
        public static final AdLogger AD_LOGGER = new AdLogger();
    }
}
