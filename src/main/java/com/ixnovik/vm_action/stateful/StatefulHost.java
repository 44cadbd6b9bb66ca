package com.ixnovik.vm_action.stateful;

/**
 * Marks a screen that hosts the loading, error and data states of a StatefulView.
 */
public interface StatefulHost {
}
