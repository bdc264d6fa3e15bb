/*
 * Exposes typed app settings kept in SharedPreferences: a purchase flag, a test price, a
 * timestamp, a Firebase token and a golden purchase token. Each setting is a preference delegate
 * built on one shared lazy SharedPreferences, so the file is opened on the first read or write,
 * not in the constructor. Every getter and setter calls its delegate with this object and an entry
 * from the static properties table, the same shape a Kotlin delegated property uses.
 */
package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import preference.BooleanPreference;
import preference.IntPreference;
import preference.LongPreference;
import preference.StringPreference;

import app.prefs.PreferenceKey;

public final class AppPreferences {
    /**
     * Built from PreferencesInitializer and shared by all delegates, so the prefs are fetched once
     * and every setting reads and writes the same file.
     */
    private final Lazy<SharedPreferences> preferences;
    private final BooleanPreference purchaseDelegate;
    private final IntPreference testPriceDelegate;
    private final LongPreference timestampDelegate;
    private final StringPreference firebaseTokenDelegate;
    private final StringPreference goldenPurchaseTokenDelegate;

    public AppPreferences(Context context) {
        preferences = LazyKt.lazy(new PreferencesInitializer(context));
        // Reads of a key that was never written return the default given here: false, 10000, 0L,
        // or the empty string for the token settings.
        purchaseDelegate = new BooleanPreference(preferences, PreferenceKey.PURCHASE_TEST.getValue(), false);
        testPriceDelegate = new IntPreference(preferences, PreferenceKey.TEST_PRICE.getValue(), 10000);
        timestampDelegate = new LongPreference(preferences, PreferenceKey.TIMESTAMP.getValue(), 0L);
        firebaseTokenDelegate = new StringPreference(preferences, PreferenceKey.FIREBASE_TOKEN.getValue(), "");
        // The ads-off authority preference is created but not kept; it has no accessor here.
        new StringPreference(preferences, PreferenceKey.ADS_OFF_AUTHORITY.getValue(), "");
        goldenPurchaseTokenDelegate = new StringPreference(preferences, PreferenceKey.GOLDEN_PURCHASE_TOKEN.getValue(), "");
    }

    /**
     * Each accessor picks its property by fixed index into properties: 0 for the purchase flag, 1
     * for test price, 2 for timestamp and 3 for the Firebase token.
     */
    public final boolean isPurchase() {
        return purchaseDelegate.getValue(this, properties[0]);
    }

    public final void setPurchase(boolean isPurchase) {
        this.purchaseDelegate.setValue(this, properties[0], isPurchase);
    }

    public final int getTestPrice() {
        return testPriceDelegate.getValue(this, properties[1]);
    }

    public final void setTestPrice(int testPrice) {
        this.testPriceDelegate.setValue(this, properties[1], testPrice);
    }

    public final long getTimestamp() {
        return timestampDelegate.getValue(this, properties[2]);
    }

    public final void setTimestamp(long timestamp) {
        this.timestampDelegate.setValue(this, properties[2], timestamp);
    }

    @NonNull public final String getFirebaseToken() {
        return firebaseTokenDelegate.getValue(this, properties[3]);
    }

    public final void setFirebaseToken(@NonNull String firebaseToken) {
        this.firebaseTokenDelegate.setValue(this, properties[3], firebaseToken);
    }

    @NonNull public final String getGoldenPurchaseToken() {
        // Index 5, not 4: entry 4 is the ads-off authority reference, which has no accessor.
        return goldenPurchaseTokenDelegate.getValue(this, properties[5]);
    }

    public final void setGoldenPurchaseToken(@NonNull String goldenPurchaseToken) {
        this.goldenPurchaseTokenDelegate.setValue(this, properties[5], goldenPurchaseToken);
    }

    /**
     * Property references passed to the delegates, read by position, so inserting or reordering
     * entries here changes which reference each accessor hands to its delegate.
     */
    static final KProperty[] properties = new KProperty[] {
            Reflection.property1((new PropertyReference1Impl(AppPreferences.class, "isPurchase", "isPurchase()Z", 0))),
            Reflection.property1((new PropertyReference1Impl(AppPreferences.class, "testPrice", "getTestPrice()I", 0))),
            Reflection.property1((new PropertyReference1Impl(AppPreferences.class, "timestamp", "getTimestamp()J", 0))),
            Reflection.property1((new PropertyReference1Impl(AppPreferences.class, "firebaseToken", "getFirebaseToken()Ljava/lang/String;", 0))),
            Reflection.property1((new PropertyReference1Impl(AppPreferences.class, "adsOffAuthority", "getAdsOffAuthority()Ljava/lang/String;", 0))),
            Reflection.property1((new PropertyReference1Impl(AppPreferences.class, "goldenPurchaseToken", "getGoldenPurchaseToken()Ljava/lang/String;", 0)))
    };
}
