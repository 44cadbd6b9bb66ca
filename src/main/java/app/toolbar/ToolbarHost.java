package app.toolbar;

import android.view.View;

import app.item.ItemClickListener;

/**
 * Contract for hosts that create a toolbar.
 */
public interface ToolbarHost {
    /** Root view of the toolbar. */
    View createToolbar();

    /** Style to attach to the toolbar. */
    ItemClickListener attachStyle();

    /** Top margin of the toolbar. */
    int toolbarTopMargin();
}
