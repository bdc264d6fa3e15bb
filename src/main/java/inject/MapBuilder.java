/*
 * Collects entries into an insertion-ordered map sized up front, then hands them out read-only.
 */
package inject;

import java.util.Collections;
import java.util.Map;

/**
 * Map builder.
 */
public final class MapBuilder<K, V> {

    private final Map<K, V> map;

    private MapBuilder(int size) {
        this.map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public static <K, V> MapBuilder<K, V> builder(int size) {
        return new MapBuilder<>(size);
    }

    /**
     * An empty builder yields the shared empty map; otherwise the result is a read-only view of
     * this map, so later put calls show through it.
     */
    public Map<K, V> build() {
        return map.isEmpty()
                ? Collections.<K, V>emptyMap()
                : Collections.unmodifiableMap(map);
    }

    /**
     * A repeated key replaces the earlier value and keeps its first position.
     */
    public MapBuilder<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }

}
