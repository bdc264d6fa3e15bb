/*
 * Holds one UserExtraInfo snapshot for the process. Its getters return empty, zero or false
 * defaults until refresh has run. init must be called once with the app id before getInstance
 * returns anything. refresh builds a new snapshot: a reduced one when a flag in ir.tapsell.sdk.e_2
 * is set and isGdprApplicable is true, and a full one otherwise. The data comes from
 * DeviceInfoHelper, DeviceSystemInfo, AppDataProvider and DataAvailabilityChecker, and
 * AppDataProvider reads the snapshot back when it builds its report.
 */
package ads.userinfo;

import android.content.Context;

import gdpr.GdprStatus;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

public class UserInfoCollector {

    /**
     * Stays null until init runs; getInstance never creates it.
     */
    private static UserInfoCollector instance;
    private Context context;
    private UserExtraInfo userExtraInfo;
    private String appId;
    private String userId;

    private UserInfoCollector(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static UserInfoCollector getInstance(){
        return instance;
    }

    private void resetState() { }

    public static void init(Context context, String appId){
        // Only the first call creates the instance; later calls with another context or appId
        // change nothing.
        if(instance == null){
            instance = new UserInfoCollector(context, appId);
        }
    }
    
    private boolean isGdprApplicable(Context context){
        // When f_2.z().y(context) is true, GDPR handling never applies and refresh takes the full
        // path.
        if(ir.tapsell.sdk.f_2.z().y(context))
            return false;
        String s = ir.tapsell.sdk.f_2.z().v();
        // Example: a saved value of "GDPR_OUTSIDE_EU" returns false and the full path runs. Any
        // other non-empty value returns true. When nothing is saved, GdprStatus.read runs and the
        // result is true.
        if(s != null && !s.isEmpty()){
            return !s.equals("GDPR_OUTSIDE_EU");
        }else {
            GdprStatus.read();
            return true;
        }
    }


    /**
     * The reduced set has no ad info, carrier, network type, IMEI or Android ID (fillOsInfo gets
     * true), and npa is set to true.
     */
    private void applyStaticInfo() {
        DeviceInfoHelper.fillDeviceInfo(userExtraInfo);
        DeviceInfoHelper.fillScreenInfo(context, userExtraInfo);
        DeviceInfoHelper.fillOsInfo(context, userExtraInfo, true);
        AppDataProvider.getInstance(context).fillVersionInfo(userExtraInfo);
        DeviceSystemInfo.fillInfo(userExtraInfo);
        userExtraInfo.setDataAvailability(DataAvailabilityChecker.isDataAvailable(context));
        userExtraInfo.setDeviceLanguage(DeviceInfoHelper.getLanguage());
        userExtraInfo.setNpa(true);
    }

    String getDeviceManufacturer() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getDeviceManufacturer();
    }

    String getDeviceModel() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getDeviceModel();
    }

    String getOs() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getOs();
    }

    String getImei() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getImei();
    }

    public Boolean getLimitAdTracking() {
        // Before the first refresh there is no ad info either, so null is returned.
        if (userExtraInfo == null || userExtraInfo.getAdInfo() == null) {
            return null;
        } else {
            return userExtraInfo.getAdInfo().getLimitAdTrackingEnabled();
        }
    }

    public String getNetworkTypeName() {
        if (userExtraInfo == null) return "";
        return String.valueOf(userExtraInfo.getNetworkType());
    }

    int getApiLevel() {
        // Read live rather than from the snapshot, so it has a value even before refresh.
        return DeviceInfoHelper.getSdkInt();
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    String getUserAgent() {
        return DeviceSystemInfo.getUserAgent();
    }

    float getScreenDensity() {
        if (userExtraInfo == null) return 0.0f;
        return userExtraInfo.getScreenDensity();
    }

    int getScreenHeight() {
        if (userExtraInfo == null) return 0;
        return userExtraInfo.getScreenHeight();
    }

    int getScreenOrientation() {
        if (userExtraInfo == null) return 0;
        return userExtraInfo.getScreenOrientation();
    }

    int getScreenWidth() {
        if (userExtraInfo == null) return 0;
        return userExtraInfo.getScreenWidth();
    }

    String getSdkVersionName() {
        return DeviceSystemInfo.getSdkVersionName();
    }


    public String getCachedUserId() {
        // userId holds the value refresh takes from DeviceInfoHelper.getUserAgent, or "" before
        // any refresh.
        return userId == null ? "" : userId;
    }

    public UserExtraInfo getUserExtraInfo() {
        resetState();
        return userExtraInfo;
    }

    String getUserId() {
        if(userExtraInfo == null)
            return "";

        return userExtraInfo.getUserId();
    }

    public void refresh(){
        // A new object replaces the old one, so fields from an earlier refresh are lost, including
        // a user id set through setUserId.
        userExtraInfo = new UserExtraInfo();
        userId = DeviceInfoHelper.getUserAgent();
        DeviceSystemInfo.setAppId(appId);
        // The flag is checked first, so isGdprApplicable and its GdprStatus read run only when the
        // flag is set.
        if(ir.tapsell.sdk.e_2.b && isGdprApplicable(context)){
            applyStaticInfo();
        }else {
            DeviceInfoHelper.fillAdInfo(context, userExtraInfo);
            DeviceInfoHelper.fillCarrierInfo(context, userExtraInfo);
            DeviceInfoHelper.fillDeviceInfo(userExtraInfo);
            DeviceInfoHelper.fillScreenInfo(context, userExtraInfo);
            DeviceInfoHelper.fillOsInfo(context, userExtraInfo, false);
            AppDataProvider.getInstance(context).fillVersionInfo(userExtraInfo);
            DeviceSystemInfo.fillInfo(userExtraInfo);
            userExtraInfo.setDataAvailability(DataAvailabilityChecker.isDataAvailable(context));
            userExtraInfo.setDeviceLanguage(DeviceInfoHelper.getLanguage());
            userExtraInfo.setNpa(false);
            // UserIdRefresher runs only on the full path, and only when f_2.z().p(context) is
            // false.
            if(!ir.tapsell.sdk.f_2.z().p(context)){
                new UserIdRefresher(context).refresh();
            }
        }

    }


    public void setUserId(String customUserId){
        // refresh must have run first, since userExtraInfo is null until then.
        userExtraInfo.setUserId(customUserId);
    }

    public void reload() {
        refresh();
    }

    String getAdvertisingId() {
        if (userExtraInfo == null || userExtraInfo.getAdInfo() == null) return "";
        return userExtraInfo.getAdInfo().getAdvertisingId();
    }

    public String getAndroidId() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getAndroidId();
    }

    int getAppVersionCode() {
        if (userExtraInfo == null) return 0;
        return userExtraInfo.getAppVersionCode();
    }

    String getAppVersionName() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getAppVersionName();
    }

    String getBuildFingerprint() {
        return DeviceSystemInfo.getBuildFingerprint();
    }

    String getCarrier() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getCarrier();
    }

    String getCustomerUserId() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getCustomerUserId();
    }

    boolean getDataAvailability() {
        if (userExtraInfo == null) return false;
        return userExtraInfo.getDataAvailability();
    }

    public String getSdkName() {
        return DeviceSystemInfo.getSdkName();
    }

    String getAppName() {
        return DeviceSystemInfo.getAppName();
    }

    String getDeviceBrand() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getDeviceBrand();
    }

    String getDeviceLanguage() {
        if (userExtraInfo == null) return "";
        return userExtraInfo.getDeviceLanguage();
    }
}
