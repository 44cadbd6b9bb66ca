package com.igexin.sdk;

/**
 * Stand-in for Getui's debug-log callback (com.igexin.sdk.IUserLoggerInterface).
 */
public interface IUserLoggerInterface {
    void log(String message);
}
