/*
 * Declares keyed storage that puts and gets PlayerItem values by string key.
 */
package data.store;

import model.PlayerItem;

public interface ObjectStore {
    void put(String key, PlayerItem value);

    PlayerItem get(String key);
}
