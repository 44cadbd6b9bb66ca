package com.sdk.engine;

/**
 * Stand-in for the risk SDK's result callback (com.sdk.engine.RiskCallBack).
 */
public interface RiskCallBack {
    void onFinish(RiskInfo info);
}
