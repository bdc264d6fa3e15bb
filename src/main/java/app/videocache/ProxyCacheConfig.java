/*
 * Bundles the cache directory and helper objects a proxy needs, and resolves the cache file for a
 * URL.
 */
package app.videocache;

import java.io.File;

class ProxyCacheConfig {
    public final sb.a_2 diskUsage;
    public final sb.c_2 fileNameGenerator;
    public final File directory;
    public final ub.c_2 headerInjector;
    public final tb.b_2 sourceInfoStorage;

    ProxyCacheConfig(File directory, sb.c_2 fileNameGenerator,
                     sb.a_2 diskUsage, ub.c_2 headerInjector,
                     tb.b_2 sourceInfoStorage) {
        this.directory = directory;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.headerInjector = headerInjector;
        this.sourceInfoStorage = sourceInfoStorage;
    }

    File fileForUrl(String url) {
        // The path is the directory plus the generator's name for the URL, so the URL alone fixes
        // where its cache lives.
        String name = fileNameGenerator.b(url);
        return new File(directory, name);
    }
}
