package app.database;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Keeps the active DatabaseLiveData instances strongly reachable (Room's InvalidationLiveDataContainer).
 */
public final class RoomDatabaseHolder {
    /**
     * Identity-based: equal LiveData instances are both kept, and removal needs the same instance.
     */
    public final Set<LiveData> liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());
}
