package com.solroto.anti.internal;

/**
 * Options for ShellExecutor; the one executor is built without any (null).
 */
public class ShellOptions {
}
