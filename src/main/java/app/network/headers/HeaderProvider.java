/*
 * Contract for supplying request headers, keyed by name, for a given URL.
 */
package app.network.headers;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> headersFor(String url);
}
