/*
 * Lists preference keys, each carrying a fixed lowercase string that getValue returns. That
 * string, not the constant's name(), is what callers receive, so either one can change without
 * changing the other.
 */
package app.prefs;

public enum PreferenceKey {

    PURCHASE_TEST("purchase_test"),
    TEST_PRICE("test_price"),
    TIMESTAMP("timestamp"),
    FIREBASE_TOKEN("firebase_token"),
    ADS_OFF_AUTHORITY("ads_off_authority"),
    GOLDEN_PURCHASE_TOKEN("golden_purchase_token");

    private final String value;

    PreferenceKey(final String value) {
        this.value = value;

    }

    public final String getValue() {
        return value;
    }
}
