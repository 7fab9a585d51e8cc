/*
 * Supplies device and app details: a readable device name, the raw model string and the app's
 * version name. The single instance is created when the nested Holder class is first loaded, which
 * the JVM does lazily and only once, so getInstance needs no locking.
 */
package app.chat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.base.AppContextHolder;

public class DeviceInfo {
    /**
     * SharedPreferences Key
     */
    public final String prefsDeviceIdKey = "SHARE_PREFERCE_DEVICE_ID";
    /**
     * 本地存储路径
     */
    private final String cacheDirPath = "aray/cache/devices";
    /**
     * 本地存储文件后缀
     */
    private final String cacheFileSuffix = ".DEVICES";

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return DeviceInfo.Holder.getInstance();
    }

    /**
     * Returns the consumer friendly device name
     */
    public String getDeviceName() {
        // From API 25 the name is the user-set device name in global settings, read through the
        // context held by AppContextHolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return Settings.Global.getString(AppContextHolder.getInstance().getContext().getContentResolver(), Settings.Global.DEVICE_NAME);
        }
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker: manufacturer "acme" with model "acme X1" gives "Acme X1",
        // and model "X1" also gives "Acme X1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * 首字母大写
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character changes and the rest keeps its case, so "aBC" becomes "ABC".
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取应用程序版本号
     */
    public String getAppVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.error("获取版本号错误");
        }
        // An unknown package name is logged and reported as an empty string.
        if (pInfo != null) {
            return pInfo.versionName;
        }
        return "";
    }

    private abstract static class Holder {
        private final static DeviceInfo INSTANCE = new DeviceInfo();

        static DeviceInfo getInstance() {
            return INSTANCE;
        }
    }
}
