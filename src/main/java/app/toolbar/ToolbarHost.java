package app.toolbar;

import android.view.View;

import app.item.ToolbarAttachStyle;

/**
 * Contract for hosts that create a toolbar.
 */
public interface ToolbarHost {
    /** Root view of the toolbar. */
    View createToolbar();

    /** Style to attach to the toolbar. */
    ToolbarAttachStyle attachStyle();

    /** Top margin of the toolbar. */
    int toolbarTopMargin();
}
