package app.item;

import android.app.Activity;
import android.view.View;

import ad.gromore.AdUtils;
import app.adlog.AdLogger;

/**
 * Toolbar attach style: {@code attach(activity, toolbar, topMargin)} puts the toolbar on the screen.
 */
public interface ToolbarAttachStyle {

    /**
     * Top margin used when a caller has none of its own.
     */
    int DEFAULT_TOP_MARGIN = 0;

    /**
     * A caller with no margin of its own passes DEFAULT_TOP_MARGIN.
     */
    void attach(Activity activity, View view, int topMargin);

    /**
     * Holds shared singletons: this holder, the default style (AdUtils) and the ad logger, created
     * once at class load.
     */
    final class Defaults {
        /**
         * All three fields are created once, when Defaults is first loaded.
         */
        public static final Defaults INSTANCE = new Defaults();
        public static final AdUtils DEFAULT = new AdUtils();
        public static final AdLogger AD_LOGGER = new AdLogger();
    }
}
