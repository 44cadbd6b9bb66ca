package com.igexin.sdk.message;

/**
 * Stand-in for Getui's command result (com.igexin.sdk.message.GTCmdMessage); the app uses only the type.
 */
public class GTCmdMessage {
}
