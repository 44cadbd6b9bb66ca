package com.solroto.anti.internal;

import java.util.List;

/**
 * The risk SDK's verdict, read from the JSON of RiskInfo.getRiskDetail().
 */
public class RiskDetail {
    private List<String> tags;
    private Integer score;
    /**
     * Gson fills the fields by name, so renaming one stops that JSON key being read.
     */
    private String risk_level;

    public List<String> getTags() {
        return tags;
    }

    public Integer getScore() {
        return score;
    }

    public String getRisk_level() {
        return risk_level;
    }
}
