/*
 * Builds a header string of library name/version pairs. The component factory collects every
 * LibraryInfo in the container's set and formats them once at construction, keeping the shared
 * HeartBeatController. Each getHeartBeatHeader call then appends the controller's current entries,
 * formatted the same way, so the fixed part is computed once while the dynamic part is read on
 * every call.
 */
package app.registry;

import java.util.Iterator;
import java.util.Set;

import m5.Component;
import m5.ComponentContainer;
import m5.Dependency;

/**
 * Provides heart beat information.
 */
public class HeartBeatInfoImpl implements HeartBeatInfo {

    private final HeartBeatController cache;
    private final String heartBeatHeader;

    HeartBeatInfoImpl(Set<LibraryInfo> heartBeats, HeartBeatController cache) {
        heartBeatHeader = formatHeartBeats(heartBeats);
        this.cache = cache;
    }

    public static Component<HeartBeatInfo> component() {
        return Component.builder(HeartBeatInfo.class)
                .add(Dependency.setOf(LibraryInfo.class))
                .factory(c -> create(c))
                .build();
    }

    private static HeartBeatInfo create(ComponentContainer c) {
        Set<LibraryInfo> libraries = c.setOf(LibraryInfo.class);
        HeartBeatController cache = HeartBeatController.getInstance();
        return new HeartBeatInfoImpl(libraries, cache);
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space, in the
     * set's iteration order. For example, a 1.0 and b 2 give "a/1.0 b/2", and an empty set gives
     * "".
     */
    private static String formatHeartBeats(Set<LibraryInfo> infos) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryInfo> iterator = infos.iterator(); iterator.hasNext(); ) {
            LibraryInfo info = iterator.next();
            builder.append(info.getName()).append('/').append(info.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getHeartBeatHeader() {
        String header = heartBeatHeader;
        // When the controller holds nothing, the string built at construction is returned
        // unchanged. Otherwise a space separates it from the controller's entries.
        if (!cache.getHeartBeats().isEmpty()) {
            header += ' ' + formatHeartBeats(cache.getHeartBeats());
        }
        return header;
    }
}
