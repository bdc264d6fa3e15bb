package com.google.firebase.crashlytics.internal.common;

import logging.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom string pairs, limited to maxEntries entries, with keys and values trimmed and cut to
 * maxEntryLength. Every access to the map holds this object's lock.
 */
public class KeysMap {

    private final Map<String, String> keys = new HashMap<>();
    private final int maxEntries;
    private final int maxEntryLength;

    public KeysMap(int maxAttributeCount, int maxAttributeLength) {
        this.maxEntries = maxAttributeCount;
        this.maxEntryLength = maxAttributeLength;
    }

    /**
     * Keys pass through the same trim and length cap as values, so two keys that differ only in
     * surrounding spaces or past the cap end up as one entry.
     */
    private String sanitizeKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        return sanitizeAttribute(key);
    }

    /**
     * Returns a read-only copy taken under the lock, so later writes never show through to the
     * caller.
     */
    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<String, String>(keys));
    }

    /**
     * Null passes through unchanged. Otherwise the value is trimmed and then cut to at most
     * maxEntryLength characters. With maxEntryLength = 4, "  abcdef " becomes "abcd".
     */
    public String sanitizeAttribute(String value) {
        if (value == null) {
            return value;
        }

        value = value.trim();

        if (value.length() > maxEntryLength) {
            return value.substring(0, maxEntryLength);
        } else {
            return value;
        }
    }

    /**
     * Existing keys are always overwritten, even when the map is full. A new key is dropped once
     * maxEntries entries exist. Null values are stored as "".
     */
    public synchronized void setKeys(Map<String, String> attributes) {
        String key;
        String value;
        int ignoredNewKeys = 0;
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            // A null key throws partway through the loop, and entries already put from this call
            // stay stored.
            key = sanitizeKey(entry.getKey());

            // The limit check uses the sanitized key, so a new key that sanitizes to an existing
            // one replaces that entry even when the map is full.
            if (keys.size() >= maxEntries
                    && !keys.containsKey(key)) {
                ignoredNewKeys++;
                continue;
            }

            value = entry.getValue();
            keys.put(key, value == null ? "" : sanitizeAttribute(value));
        }

        // A single warning is logged per call, not one per dropped key.
        if (ignoredNewKeys > 0) {
            Logger
                    .log("Ignored " + ignoredNewKeys + " entries when adding custom keys. Maximum"
                            + " allowable: " + maxEntries);
        }
    }
}
