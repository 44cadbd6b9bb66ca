package com.igexin.sdk.message;

/**
 * Stand-in for Getui's transparent message (com.igexin.sdk.message.GTTransmitMessage); the app uses only the type.
 */
public class GTTransmitMessage {
}
