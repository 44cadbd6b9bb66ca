package cn.shuzilm.core;

/**
 * Stand-in for Shuzilm's device-id callback (cn.shuzilm.core.Listener).
 */
public interface Listener {
    void handler(String id);
}
