package com.ixnovik.vm_action.loading;

/**
 * A screen that shows and hides the action loading overlay when its view model asks.
 */
public interface ActionLoadingView {
    void showActionLoading();

    void hideActionLoading();
}
