package com.igexin.sdk.message;

/**
 * Stand-in for Getui's notification message (com.igexin.sdk.message.GTNotificationMessage), one
 * that arrived or was clicked; the app uses only the type.
 */
public class GTNotificationMessage {
}
