// Stand-in for the Aliyun player SDK (com.aliyun.player, not served here): the info codes the app
// reads.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition,
    LoopingStart
}
