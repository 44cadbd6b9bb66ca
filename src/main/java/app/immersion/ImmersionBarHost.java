/*
 * Gives callers the ImmersionBar instance that the implementer supplies.
 */
package app.immersion;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式 UI
 */
public interface ImmersionBarHost {
    ImmersionBar getImmersionBar();
}
