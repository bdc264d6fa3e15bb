/*
 * Builds the installed-app report that goes out with the user info. getCurPackages scans the
 * package manager once for apps without system flags and caches the AppInfo list. diffAppLists
 * compares that list with the saved list from ir.tapsell.sdk.f_2.z().C(). buildApplicationsState
 * then packs the user extra info, sending type, current packages and the encoded diff into one
 * ApplicationsState. A lazily created singleton holds the Context and the cache, so every caller
 * shares one scan.
 */
package ads.userinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ir.tapsell.sdk.models.requestModels.ApplicationsState;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.AppInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;
import ir.tapsell.sdk.models.sdkErrorLogModels.SdkErrorTypeEnum;
import ir.tapsell.sdk.utils.GsonHelper;

import logging.Logger;

import reporting.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

public class AppDataProvider {
    /**
     * Created on the first getInstance call; a Context passed on later calls is ignored.
     */
    private static AppDataProvider instance = null;
    /**
     * Filled once by getCurPackages and then returned as is; diffAppLists also writes status codes
     * into these same AppInfo objects.
     */
    private List<AppInfo> appInfoCache;
    private Context context;

    private AppDataProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns 1 when nothing was saved before (null or empty list) and 2 when a saved list exists.
     */
    private int determineSendingType(List<AppInfo> savedPackages) {
        return (savedPackages == null || savedPackages.size() == 0) ? 1 : 2;
    }

    public static AppDataProvider getInstance(Context context) {
        // The null check here has no lock; initialize repeats it under the class lock, so only one
        // instance is ever built.
        if (instance == null) initialize(context);
        return instance;
    }

    /**
     * If the package is gone between listing and lookup, the error is logged and an entry is still
     * returned under that name, with zero version and times.
     */
    private AppInfo getAppInfo(String packageName){
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return new AppInfo(packageName, info.versionCode, 0, info.firstInstallTime, info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logThrowable("AppDataProvider", e);
        }
        return new AppInfo(packageName, 0, -1, 0l, 0l);
    }

    /**
     * Mutates both inputs: it sets status on entries and removes matched entries from oldAppList.
     * Lookup is by package name, O(n·m). A null oldAppList (nothing saved yet) counts as empty.
     */
    private List<AppInfo> diffAppLists(List<AppInfo> oldAppList, List<AppInfo> newAppList) {
        if (oldAppList == null) oldAppList = new ArrayList<>();
        ArrayList<AppInfo> result = new ArrayList<>();
        for (AppInfo appInfo : newAppList) {
            boolean flag = false;
            for (AppInfo oldAppInfo : oldAppList) {
                if (appInfo.getPackageName().equals(oldAppInfo.getPackageName())) {
                    flag = true;
                    // Example: old com.a has version 3 and new com.a has version 4, so the entry
                    // gets status 3 and is reported. With the same version it is left out of the
                    // result but still removed from the old list.
                    if (appInfo.getPackageVersion() != oldAppInfo.getPackageVersion()) {
                        // version changed
                        appInfo.setStatus(3);
                        result.add(appInfo);
                    }
                    // The loop breaks right after the removal, so the for-each iterator is never
                    // used after the list changes. Afterwards oldAppList holds exactly the
                    // packages that are missing from the new list.
                    oldAppList.remove(oldAppInfo);
                    break;
                }
            }
            if (!flag) {
                // not in the old list
                appInfo.setStatus(1);
                result.add(appInfo);
            }
        }
        if (oldAppList.size() > 0) {
            // left only in the old list
            for (AppInfo appInfo : oldAppList) {
                appInfo.setStatus(2);
                result.add(appInfo);
            }
        }
        return result;
    }

    private List<ApplicationInfo> getInstalledApps() {
        try {
            // Any exception from the package manager gives null, and getCurPackages treats null as
            // nothing to add.
            return context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        } catch (Exception e) {
            return null;
        }
    }

    private boolean isUserApp(ApplicationInfo ai) {
        // A preinstalled app that received an update carries FLAG_UPDATED_SYSTEM_APP, so it is
        // excluded like any other system app.
        int mask = ApplicationInfo.FLAG_SYSTEM |
                ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        return (ai.flags & mask) == 0;
    }

    private static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AppDataProvider(context);
        }
    }


    void fillVersionInfo(UserExtraInfo extraInfo) {
        PackageInfo pInfo;
        // On lookup failure the version fields stay unset and the error is only logged.
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            extraInfo.setAppVersionName(pInfo.versionName);
            extraInfo.setAppVersionCode(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("AppDataProvider", e.getMessage(), e);
        }
    }

    public ApplicationsState buildApplicationsState(){
        ApplicationsState applicationsState = new ApplicationsState();
        // UserInfoCollector.init must have run first, because its getInstance returns null until
        // then.
        applicationsState.setUserExtraInfo(UserInfoCollector.getInstance().getUserExtraInfo());
        List<AppInfo> appsInfoOld = ir.tapsell.sdk.f_2.z().C();
        // The sending type is taken from the saved list before diffAppLists changes that list.
        applicationsState.setSendingType(determineSendingType(appsInfoOld));
        List<AppInfo> appsInfo = getCurPackages();
        applicationsState.setCurPackages(appsInfo);
        ArrayList<AppInfo> result = (ArrayList<AppInfo>) diffAppLists(appsInfoOld, appsInfo);
        applicationsState.setHasDifferences(result.size() > 0);
        // The same eType goes into the state field and into the encoding call, so the two always
        // match.
        int eType = ir.tapsell.sdk.f_2.z().F().geteType();
        applicationsState.seteType(eType);
        try {
            // If this throws, the error is logged and reported, and the state is returned without
            // an encoded list.
            applicationsState.setEncodedAppList(ir.tapsell.sdk.utils.b_2.a(eType, GsonHelper.getCustomGson().r(result)));
        } catch (Exception e) {
            Logger.logThrowable("AppDataProvider", e);
            ErrorReporter.report(context, "Encoded AppList error : " + e.getMessage(), SdkErrorTypeEnum.TAPSELL_E_ERROR);
        }
        return applicationsState;
    }

    public List<AppInfo> getCurPackages() {
        if (appInfoCache == null)
            appInfoCache = new ArrayList<>();

        // A non-empty cache is returned without a rescan, so apps installed later in the process
        // are never seen. An empty cache triggers a fresh scan on every call.
        if (appInfoCache.size() > 0) {
            return appInfoCache;
        } else {
            List<ApplicationInfo> installedApps = getInstalledApps();
            if (installedApps == null) {
                return appInfoCache;
            }
            for (ApplicationInfo packageInfo : installedApps) {
                if (isUserApp(packageInfo)) {
                    appInfoCache.add(getAppInfo(packageInfo.packageName));
                }
            }
            return appInfoCache;
        }
    }
}
