package com.ixnovik.vm_action.stateful;

/**
 * The three states a stateful screen switches between.
 */
public interface StatefulCallback {
    void showDataLoading();

    void showDataView();

    void showErrorView(String errMsg);
}
