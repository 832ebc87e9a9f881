/*
 * Answers connectivity questions for a given Context by reading ConnectivityManager and, for
 * mobile links, TelephonyManager. Each query fetches the system service afresh, reads either the
 * active NetworkInfo or the array of all NetworkInfo entries, and turns it into a boolean, a raw
 * platform type constant, or one of two enums: NetType for the coarse link kind, NetWorkType for
 * Wi-Fi versus mobile generation. isNetworkAvailable combines the per-type availability checks
 * with the reflected mobile-data switch. registerNetworkReceiver hooks the single static
 * networkReceiver to a custom broadcast action and binds NetworkService.
 */
package com.bellenia.cxmfinancialriskcontrol.Utils;

import app.platform.NetworkStateReceiver;
import app.platform.NoOpServiceConnection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bellenia.cxmfinancialriskcontrol.NetworkService;

import java.lang.reflect.Method;

public class NetworkUtils {
    public static final String TAG = "NetworkUtils";
    public static final String STATE_KEY = "network_state";
    /**
     * The only action registerNetworkReceiver filters on, so the receiver hears intents sent with
     * exactly this string and not the platform's own connectivity broadcasts.
     */
    public static final String ACTION = "com.network.state.action";
    public enum NetType {
        None(1, "无网络连接"),
        Mobile(2, "蜂窝移动网络"),
        Wifi(4, "Wifi网络"),
        Other(8, "未知网络");
        public int code;
        public String description;

        NetType(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }

    /**
     * Returned by getNetWorkType; UnKnown (-1) covers no connection, non-Wi-Fi non-mobile links
     * and any radio type not listed there.
     */
    public enum NetWorkType {
        UnKnown(-1, "未知网络"),
        Wifi(1, "Wifi网络"),
        Net2G(2, "2G网络"),
        Net3G(3, "3G网络"),
        Net4G(4, "4G网络");

        public int code;
        public String description;

        NetWorkType(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }

    /**
     * No active network gives None, TYPE_WIFI gives Wifi, TYPE_MOBILE gives Mobile, and any other
     * type, such as TYPE_ETHERNET, gives Other. Only plain TYPE_MOBILE counts as Mobile here,
     * while getNetWorkType also accepts the DUN, HIPRI, MMS and SUPL mobile variants.
     */
    public static NetType getNetType(Context context) {
        NetType netType = NetType.None;
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    netType = NetType.Wifi;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    netType = NetType.Mobile;
                    break;
                default:
                    netType = NetType.Other;
                    break;
            }
        }
        return netType;
    }

    /**
     * Public mutable static shared by every caller; it starts at -1, the same value
     * getActiveNetworkType uses for no active network.
     */
    public static int lastNetworkType = -1;

    /**
     * Returns the raw ConnectivityManager type constant of the active network, or -1 when
     * getActiveNetworkInfo returns null, so callers must read -1 as no connection.
     */
    public static int getActiveNetworkType(Context context) {
        int activeType = -1;
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            activeType = networkInfo.getType();
        }
        return activeType;
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Two steps: the active type decides Wi-Fi versus mobile, and TelephonyManager.getNetworkType
     * is consulted only for the five mobile types. For example an active TYPE_MOBILE link on
     * NETWORK_TYPE_HSPAP yields Net3G, while the same link on NETWORK_TYPE_UNKNOWN matches no case
     * and keeps the initial UnKnown.
     */
    public static NetWorkType getNetWorkType(Context context) {

        NetWorkType netWorkType = NetWorkType.UnKnown;
        int networkType = getActiveNetworkType(context);
        switch (networkType) {
            case ConnectivityManager.TYPE_WIFI:
                netWorkType = NetWorkType.Wifi;
                break;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                TelephonyManager telephonyManager = getTelephonyManager(context);
                switch (telephonyManager.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        netWorkType = NetWorkType.Net2G;
                        break;

                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netWorkType = NetWorkType.Net3G;
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netWorkType = NetWorkType.Net4G;
                        break;
                }
                break;

            default:
                break;
        }

        return netWorkType;
    }

    public static TelephonyManager getTelephonyManager(Context context){
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Checks availability, not connection. The || short-circuits, so the mobile checks and the
     * reflective data-switch lookup run only when Wi-Fi is not available, and a mobile link counts
     * only if the data switch also reads as on.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isWifiAvailable(context) || (isMobileAvailable(context) && isMobileDataEnabled(context));

    }

    /**
     * 可以用来检测WiFi或者是移动数据切换过程中的网络状态
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active info gives false, and a link that is still connecting also gives false
        // because only isConnected is tested.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 是否有任一网络处于已连接或正在连接状态
     */
    public static boolean isAnyNetworkConnecting(Context context) {
        // Returns true at the first entry that is connected or connecting; a null or empty array
        // gives false.
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo[] networkInfoAll = connectivityManager.getAllNetworkInfo();
        if (networkInfoAll != null) {
            for (NetworkInfo networkInfo : networkInfoAll) {
                if (networkInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns isAvailable of the first TYPE_MOBILE entry only; later mobile entries are not looked
     * at, and a null array or no TYPE_MOBILE entry gives false.
     */
    public static boolean isMobileAvailable(Context context) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo[] networkInfoAll = connectivityManager.getAllNetworkInfo();
        if (networkInfoAll != null) {
            for (NetworkInfo networkInfo : networkInfoAll) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return networkInfo.isAvailable();
                }
            }
        }
        return false;
    }

    /**
     * Looks only at the active network, so it is true only while mobile is the current default
     * link and fully connected.
     */
    public static boolean isMobileConnected(Context context){
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                && networkInfo.isConnected();
    }

    /**
     * 通过反射读取隐藏的移动数据开关，失败时按已开启处理
     */
    public static boolean isMobileDataEnabled(Context context) {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            Method getMobileDataEnabledMethod = ConnectivityManager.class
                    .getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            // The cast unboxes the reflected result, so a null return throws NullPointerException
            // inside the try and also ends in the true fallback; setAccessible lets invoke reach
            // the method even if it is not public.
            return (Boolean) getMobileDataEnabledMethod.invoke(connectivityManager);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Same first-match rule as isMobileAvailable, applied to the first TYPE_WIFI entry.
     */
    public static boolean isWifiAvailable(Context context) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo[] networkInfoAll = connectivityManager.getAllNetworkInfo();
        if (networkInfoAll != null) {
            for (NetworkInfo networkInfo : networkInfoAll) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return networkInfo.isAvailable();
                }
            }
        }
        return false;
    }

    /**
     * A Wi-Fi link that exists but is not the active network gives false.
     */
    public static boolean isWifiConnected(Context context){
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                && networkInfo.isConnected();
    }

    /**
     * 循环体为空，始终返回 false
     */
    public static boolean hasNetworkInfo(Context context) {
        boolean hasInfo = false;
        ConnectivityManager connect = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connect != null) {
            NetworkInfo[] infos = connect.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                }
            }
        }

        return hasInfo;
    }

    /**
     * 广播 监听网络状态的改变或唤醒
     *
     * @param context
     */
    public static void registerNetworkReceiver(Context context) {

        // Registers the shared static networkReceiver for ACTION only, then binds NetworkService
        // with BIND_AUTO_CREATE, which creates the service if it is not running; each call makes a
        // new NoOpServiceConnection and does not keep it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        context.registerReceiver(networkReceiver, intentFilter);
        Intent mIntent = new Intent(context, NetworkService.class);
        context.bindService(mIntent, new NoOpServiceConnection(),
                Context.BIND_AUTO_CREATE);
    }

    /**
     * One instance shared by every registerNetworkReceiver call; as a static initializer it is
     * created when the class loads, so it exists before the method that registers it runs even
     * though it is declared after it.
     */
    public static BroadcastReceiver networkReceiver = new NetworkStateReceiver();
}
