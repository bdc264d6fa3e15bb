/*
 * Shares one proxy among concurrent requests for a single URL, counting active requests. The first
 * request creates the proxy under the lock, each request increments the count before forwarding
 * and decrements it afterwards, and the last one to finish shuts the proxy down and clears it so
 * the next request builds a fresh one. Cache progress from the proxy goes through a handler to
 * listeners on the main thread.
 */
package app.videocache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class ProxyCacheClient {

    /**
     * Number of requests currently using the proxy; changed only inside the synchronized methods.
     */
    private final AtomicInteger clientsCount = new AtomicInteger(0);
    private final String url;
    private final ProxyCacheConfig config;
    private final CacheListener listener;
    /**
     * Volatile so the unsynchronized read in processRequest sees the proxy set by ensureProxy.
     */
    private volatile HttpProxy proxy;

    public ProxyCacheClient(String url, ProxyCacheConfig config) {
        this.url = Preconditions.checkNotNull(url);
        this.config = Preconditions.checkNotNull(config);
        List<CacheListener> listeners = new CopyOnWriteArrayList<>();
        this.listener = new MainThreadListener(url, listeners);
    }

    public void processRequest(HttpRequest request, Socket socket) throws IOException, ProxyCacheException {
        // Outside the try, so a failed creation leaves the count untouched and release() is not
        // called. ensureProxy counts this request under the lock, so no release() in between can
        // shut the proxy down.
        ensureProxy();
        try {
            proxy.processRequest(request, socket);
        } finally {
            release();
        }
    }

    private synchronized void release() {
        int clients = clientsCount.decrementAndGet();
        // E.g. two overlapping requests raise the count to 2; the first to finish leaves 1 and
        // keeps the proxy, the second reaches 0 and shuts it down.
        if (clients <= 0) {
            proxy.shutdown();
            proxy = null;
        }
    }

    private HttpProxy createProxy() throws ProxyCacheException {
        HttpUrlSource source = new HttpUrlSource(url, config.headerInjector, config.sourceInfoStorage);
        sb.b_2 cache = new sb.b_2(config.fileForUrl(url), config.diskUsage);
        HttpProxy httpProxy = new HttpProxy(source, cache);
        httpProxy.registerListener(listener);
        return httpProxy;
    }

    private synchronized void ensureProxy() throws ProxyCacheException {
        proxy = proxy == null ? createProxy() : proxy;
        clientsCount.incrementAndGet();
    }

    public int getClientCount() {
        return clientsCount.get();
    }

    // Forwards cache progress to the listeners on the main thread.
    private static final class MainThreadListener extends Handler implements CacheListener {

        private final String url;
        private final List<CacheListener> listeners;

        public MainThreadListener(String url, List<CacheListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        /**
         * May be called from any thread; packing the file and percent into a message moves
         * delivery onto the main looper, and the url argument is dropped in favour of this
         * listener's own url.
         */
        @Override
        public void onCacheAvailable(File file, String url, int percentsAvailable) {
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = file;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            for (CacheListener listener : listeners) {
                listener.onCacheAvailable((File) msg.obj, url, msg.arg1);
            }
        }
    }
}
