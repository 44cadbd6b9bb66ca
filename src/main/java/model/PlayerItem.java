package model;

/**
 * A value that data.store.ObjectStore keeps under a key.
 */
public final class PlayerItem {
}
