package com.sdk.engine;

/**
 * Stand-in for the risk SDK's result (com.sdk.engine.RiskInfo): the device's uuid and the verdict
 * as JSON (tags, score, risk_level).
 */
public class RiskInfo {
    private final String uuid;
    private final String riskDetail;

    public RiskInfo(String uuid, String riskDetail) {
        this.uuid = uuid;
        this.riskDetail = riskDetail;
    }

    public String getUUID() {
        return uuid;
    }

    public String getRiskDetail() {
        return riskDetail;
    }
}
