/*
 * Static helpers that read device, screen, OS, carrier and ad values from Android services and
 * write them into a UserExtraInfo. UserInfoCollector calls the fill methods in its own order, and
 * the small private getters each wrap a single platform call. Values that need a permission or a
 * certain API level fall back to 0 or an empty string.
 */
package ads.userinfo;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import compat.ServiceLocator;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

import java.util.Locale;

public class DeviceInfoHelper {

    private static float getDensity(DisplayMetrics displayMetrics){
        return displayMetrics.density;
    }

    private static int getOrientation(Configuration configuration){
        return configuration.orientation;
    }

    @SuppressLint("MissingPermission")
    private static int getNetworkType(TelephonyManager telephonyManager, Context context){
        // Without READ_PHONE_STATE the result is 0. With it, API 24 and up use getDataNetworkType
        // and older releases use getNetworkType.
        if (ServiceLocator.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return telephonyManager.getDataNetworkType();
            } else {
                return telephonyManager.getNetworkType();
            }
        }
        return 0;
    }

    private static int getRotation(Display display){
        return display.getRotation();
    }

    private static Configuration getConfiguration(Resources resources){
        return resources.getConfiguration();
    }

    private static Display getDefaultDisplay(WindowManager windowManager){
        return windowManager.getDefaultDisplay();
    }

    static String getLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    private static String getAndroidId(Context context){
        return Settings.Secure.getString(getContentResolver(context), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    private static String getImei(Context context, TelephonyManager telephonyManager){
        // Returns "" unless ir.tapsell.sdk.utils.e_2.g accepts the context.
        if (!ir.tapsell.sdk.utils.e_2.g(context))
            return "";
        // getImei is called only from API 26 up to, but not including, API 29; on API 25 or API 29
        // the result is "".
        if (getSdkInt() >= Build.VERSION_CODES.O && getSdkInt() < Build.VERSION_CODES.Q) {
            return telephonyManager.getImei();
        }
        return "";
    }

    private static String getCarrierName(TelephonyManager telephonyManager){
        return telephonyManager.getNetworkOperatorName();
    }

    static void fillAdInfo(Context context, UserExtraInfo extraInfo) {
        // AdInfo is set only when f_2.z().b() is non-null and non-empty. Otherwise it is cleared
        // to null, so UserInfoCollector then reports no limit-ad-tracking value and an empty
        // advertising id.
        if (ir.tapsell.sdk.f_2.z().b() != null && !ir.tapsell.sdk.f_2.z().b().isEmpty()) {
            extraInfo.setAdInfo(new AdInfo(ir.tapsell.sdk.f_2.z().b(), ir.tapsell.sdk.f_2.z().B(context)));
        } else {
            extraInfo.setAdInfo(null);
        }
    }

    static void fillOsInfo(Context context, UserExtraInfo extraInfo, boolean gdprEnable) {
        // When gdprEnable is true, the Android ID is left unset; the OS name is written in both
        // cases.
        if (!gdprEnable)
            extraInfo.setAndroidId(DeviceInfoHelper.getAndroidId(context));
        extraInfo.setOs("android");
    }

    static void fillDeviceInfo(UserExtraInfo extraInfo) {
        // Each Build string passes through ir.tapsell.sdk.utils.g_2.f before it is stored.
        extraInfo.setDeviceManufacturer(ir.tapsell.sdk.utils.g_2.f(android.os.Build.MANUFACTURER));
        extraInfo.setDeviceBrand(ir.tapsell.sdk.utils.g_2.f(android.os.Build.BRAND));
        extraInfo.setDeviceModel(ir.tapsell.sdk.utils.g_2.f(android.os.Build.MODEL));
    }

    static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    private static ContentResolver getContentResolver(Context context){
        return context.getContentResolver();
    }

    private static Point getDisplaySize(Display display){
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    private static DisplayMetrics getDisplayMetrics(Resources resources){
        return resources.getDisplayMetrics();
    }

    static void fillScreenInfo(Context context, UserExtraInfo extraInfo) {
        Resources resources = getResources(context);
        Display display = getDefaultDisplay(getWindowManager(context));
        DisplayMetrics metrics = getDisplayMetrics(resources);
        extraInfo.setScreenDensity(getDensity(metrics));
        // Orientation comes from the resource Configuration, while the real-time value is the
        // display rotation, so the two fields hold different kinds of value.
        extraInfo.setScreenOrientation(getOrientation(getConfiguration(resources)));
        extraInfo.setScreenRealTimeOrientation(getRotation(display));

        // Display.getSize reports the size in the current rotation, so width and height swap when
        // the device turns.
        Point size = getDisplaySize(display);
        extraInfo.setScreenHeight(size.y);
        extraInfo.setScreenWidth(size.x);
    }

    private static Resources getResources(Context context){
        return context.getResources();
    }

    static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        if (ua != null) {
            ua = ir.tapsell.sdk.utils.g_2.f(ua);
        }
        // A null result and an empty result after g_2.f both fall back to "Android-Agent"; for
        // example, a missing http.agent property gives that constant.
        if (ua == null || ua.isEmpty()) {
            ua = "Android-Agent";
        }
        return ua;
    }

    static void fillCarrierInfo(Context context, UserExtraInfo extraInfo) {
        // One TelephonyManager is fetched here and used for the carrier, network type and IMEI
        // lookups.
        TelephonyManager telephonyManager = getTelephonyManager(context);
        extraInfo.setCarrier(getCarrierName(telephonyManager));
        extraInfo.setNetworkType(getNetworkType(telephonyManager, context));
        extraInfo.setImei(getImei(context, telephonyManager));
    }

    private static TelephonyManager getTelephonyManager(Context context){
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static WindowManager getWindowManager(Context context){
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
