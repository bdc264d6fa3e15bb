package com.google.firebase.crashlytics.internal.common;

import logging.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class y_2 {

    private final Map<String, String> a = new HashMap<>();
    private final int b;
    private final int c;

    public y_2(int maxAttributeCount, int maxAttributeLength) {
        this.b = maxAttributeCount;
        this.c = maxAttributeLength;
    }

    /**
     * Keys pass through the same trim and length cap as values, so two keys that differ only in
     * surrounding spaces or past the cap end up as one entry.
     */
    private String c(String key) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        return b(key);
    }

    /**
     * Returns a read-only copy taken under the lock, so later writes never show through to the
     * caller.
     */
    public synchronized Map<String, String> a() {
        return Collections.unmodifiableMap(new HashMap<String, String>(a));
    }

    /**
     * Null passes through unchanged. Otherwise the value is trimmed and then cut to at most c
     * characters. With c = 4, "  abcdef " becomes "abcd".
     */
    public String b(String value) {
        if (value == null) {
            return value;
        }

        value = value.trim();

        if (value.length() > c) {
            return value.substring(0, c);
        } else {
            return value;
        }
    }

    /**
     * Existing keys are always overwritten, even when the map is full. A new key is dropped once b
     * entries exist. Null values are stored as "".
     */
    public synchronized void d(Map<String, String> attributes) {
        String key;
        String value;
        int ignoredNewKeys = 0;
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            key = c(entry.getKey());

            if (a.size() >= b
                    && !a.containsKey(key)) {
                ignoredNewKeys++;
                continue;
            }

            value = entry.getValue();
            a.put(key, value == null ? "" : b(value));
        }

        // A single warning is logged per call, not one per dropped key.
        if (ignoredNewKeys > 0) {
            Logger
                    .log("Ignored " + ignoredNewKeys + " entries when adding custom keys. Maximum"
                            + " allowable: " + b);
        }
    }
}
