package app.swiperefresh;

/**
 * Pull-to-refresh hooks of a screen that has a RefreshView.
 */
public interface RefreshListener {
    /**
     * Returning false turns pull-to-refresh off for the screen.
     */
    boolean enableRefresh();

    void onRefreshViewPulled();
}
