/*
 * Holds three fixed per-request flags: network logging, attaching authorization and caching.
 * Instances come from the constructor or from Builder, whose build() copies its three current
 * flags into a new RequestOptions on each call. The Builder's equals, hashCode and toString all
 * work on those same three flags.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestOptions {

    private final boolean showNetworkLog;
    private final boolean attachAuthorization;
    private final boolean hasCache;

    public RequestOptions(boolean showNetworkLog, boolean attachAuthorization, boolean hasCache) {
        this.showNetworkLog = showNetworkLog;
        this.attachAuthorization = attachAuthorization;
        this.hasCache = hasCache;
    }

    public final boolean getAttachAuthorization() {
        return attachAuthorization;
    }

    public final boolean getHasCache() {
        return hasCache;
    }

    public final boolean getShowNetworkLog() {
        return showNetworkLog;
    }

    /**
     * Fields are not final, and build() may be called repeatedly, each call giving a fresh
     * RequestOptions.
     */
    public static final class Builder {

        private boolean showNetworkLog;
        private boolean attachAuthorization;
        private boolean hasCache;

        public Builder() {
            // Mask 7 sets bits 1, 2 and 4, so all three flags fall back to false whatever is
            // passed.
            this(false, false, false, 7, null);
        }

        public Builder(boolean showNetworkLog, boolean attachAuthorization, boolean hasCache) {
            this.showNetworkLog = showNetworkLog;
            this.attachAuthorization = attachAuthorization;
            this.hasCache = hasCache;
        }

        // Bits set in mask fall back to the default value false.
        public /* synthetic */ Builder(boolean showNetworkLog, boolean attachAuthorization, boolean hasCache, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 picks showNetworkLog, bit 2 attachAuthorization and bit 4 hasCache; mask 2
            // with (true, true, true) gives (true, false, true).
            this((mask & 1) != 0 ? false : showNetworkLog, (mask & 2) != 0 ? false : attachAuthorization, (mask & 4) != 0 ? false : hasCache);
        }

        public final RequestOptions build() {
            return new RequestOptions(this.showNetworkLog, this.attachAuthorization, this.hasCache);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Builder)) {
                return false;
            }
            Builder builder = (Builder) obj;
            if (this.showNetworkLog != builder.showNetworkLog) {
                return false;
            }
            if (this.attachAuthorization != builder.attachAuthorization) {
                return false;
            }
            return this.hasCache == builder.hasCache;
        }

        @Override
        public int hashCode() {
            // Each flag counts as 0 or 1, and the result is ((log * 31) + auth) * 31 + cache,
            // since the ternaries leave 0 and 1 unchanged; all true gives (31 + 1) * 31 + 1 = 993
            // and all false gives 0.
            int showNetworkLog = this.showNetworkLog ? 1 : 0;
            int result = (showNetworkLog != 0 ? 1 : showNetworkLog) * 31;
            int attachAuthorization = this.attachAuthorization ? 1 : 0;
            int combined = (result + (attachAuthorization != 0 ? 1 : attachAuthorization)) * 31;
            int hasCache = this.hasCache ? 1 : 0;
            return combined + (hasCache == 0 ? hasCache : 1);
        }

        @Override
        public String toString() {
            return "Builder(showNetworkLog=" + this.showNetworkLog + ", attachAuthorization=" + this.attachAuthorization + ", hasCache=" + this.hasCache + ")";
        }
    }
}
