/*
 * Contract for a source that opens, reads at an offset, takes writes, closes and reports its
 * length and cached state.
 */
package app.videocache;

public interface ProxySource {

    int read(byte[] buffer, long offset, int length) throws ProxyCacheException;

    void write(byte[] buffer, int offset) throws ProxyCacheException;

    void open() throws ProxyCacheException;

    void close() throws ProxyCacheException;

    boolean isCached();

    long length() throws ProxyCacheException;
}
