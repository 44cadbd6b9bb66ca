package config;

/**
 * Settings of the anti SDK (AntiSdk.config); the app sets none.
 */
public class AntiConfig {
}
