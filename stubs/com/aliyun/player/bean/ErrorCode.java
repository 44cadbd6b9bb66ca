// Stand-in for the Aliyun player SDK (com.aliyun.player, not served here): the error codes the
// stand-in reports. The values are this stand-in's own.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The URL could not be fetched. */
    ERROR_DEMUXER_OPENSTREAM(1),
    /** The URL gave no playable MP4 (no movie header). */
    ERROR_DEMUXER_NO_VALID_STREAM(2);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
