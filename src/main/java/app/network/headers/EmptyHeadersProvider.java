/*
 * HeaderProvider that adds no headers, returning a new mutable map on every call.
 */
package app.network.headers;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeadersProvider implements HeaderProvider {
    @Override
    public Map<String, String> headersFor(String url) {
        return new HashMap<>();
    }
}
