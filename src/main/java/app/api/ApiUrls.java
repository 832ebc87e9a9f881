/*
 * Builds the backend request addresses. getBaseUrl reads a system property on each call, url
 * appends a fixed relative path, and every address getter returns url of its own path, so all
 * addresses share one host and prefix. The two key getters return system property values directly
 * instead of building urls.
 */
package app.api;

/**
 * Addresses of the backend calls. Every url is the base url plus a path; the base url ends in
 * "api/" and comes from the system property "api.baseUrl", else this machine's loopback. It is
 * read on every call, so a changed setting applies to the next request.
 */
public final class ApiUrls {
    /**
     * The constructor is private, so this is the only instance; it holds no state, and every value
     * comes from system properties at call time.
     */
    public static final ApiUrls instance = new ApiUrls();

    /**
     * Used when api.baseUrl is unset; in that case getAlarmDetailUrl yields this value followed by
     * "alarm/detail".
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/api/";

    private ApiUrls() {
    }

    public String getBaseUrl() {
        String url = System.getProperty("api.baseUrl", DEFAULT_BASE_URL);
        // Only a missing trailing slash is added: a setting ending in "/api" gets "/" appended.
        // Nothing else is checked, so a setting without "api/" produces paths without it.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Paths carry no leading slash and rely on the slash that getBaseUrl guarantees; a path
     * starting with "/" would give a double slash.
     */
    private String url(String path) {
        return getBaseUrl() + path;
    }

    /** Keys of the vehicle catalogue and the update service, from settings. */
    public String getJisuAppKey() { return System.getProperty("api.jisuAppKey", ""); }
    /**
     * Unlike the url getters, these return the property itself with no base url added, and the
     * default when unset is an empty string.
     */
    public String getFirApiToken() { return System.getProperty("api.firApiToken", ""); }

    // account
    public String getLoginUrl() { return url("user/login"); }
    public String getLoginByCaptchaUrl() { return url("user/loginByCaptcha"); }
    public String getCaptchaUrl() { return url("user/captcha"); }
    public String getVerifyCaptchaUrl() { return url("user/verifyCaptcha"); }
    public String getChangeMobileUrl() { return url("user/changeMobile"); }
    public String getChangePasswordUrl() { return url("user/changePassword"); }
    public String getUserMessagesUrl() { return url("message/list"); }
    public String getMessageDetailsUrl() { return url("message/detail"); }
    public String getFeedbackAddUrl() { return url("feedback/add"); }
    public String getUploadUrl() { return url("file/upload"); }
    public String getVersionUrl() { return url("app/version"); }
    /**
     * The update check is built on the same base url as every other call.
     */
    public String getFirUpdateUrl() { return url("app/latest"); }
    public String getCountUrl() { return url("home/count"); }

    // companies and vehicles
    public String getCompanyTreeUrl() { return url("company/tree"); }
    public String getGroupByCompanyUrl() { return url("company/groups"); }
    public String getVehicleGroupListUrl() { return url("vehicle/list"); }
    public String getVehicleSearchUrl() { return url("vehicle/search"); }
    /**
     * Path names do not follow getter names: this getter uses "vehicle/find", while
     * getVehicleGroupListUrl uses "vehicle/list".
     */
    public String getVehicleListUrl() { return url("vehicle/find"); }
    public String getVehicleScanUrl() { return url("vehicle/scan"); }
    public String getVehicleInfoUrl() { return url("vehicle/info"); }
    public String getVehicleMoreUrl() { return url("vehicle/detail"); }
    public String getVehicleAlarmUrl() { return url("vehicle/alarms"); }
    /**
     * This path and getMonitorByFocusUrl's both end in "followed" but sit under different
     * prefixes, so they are distinct endpoints.
     */
    public String getFocusOnVehicleUrl() { return url("vehicle/followed"); }
    public String getVehicleFenceUrl() { return url("fence/list"); }
    public String getFenceAddUrl() { return url("fence/add"); }

    // monitoring
    public String getMonitorByChoseUrl() { return url("monitor/chosen"); }
    public String getMonitorByFocusUrl() { return url("monitor/followed"); }
    public String getMonitorByVoUrl() { return url("monitor/search"); }
    public String getMonitorDeviceUrl() { return url("monitor/devices"); }
    public String getLocationDataUrl() { return url("monitor/location"); }
    public String getTrajectoryUrl() { return url("monitor/track"); }
    public String getStopsUrl() { return url("monitor/stops"); }
    public String getChaseUrl() { return url("monitor/chase"); }

    // devices
    public String getDeviceGroupListUrl() { return url("device/list"); }
    public String getSearchDeviceUrl() { return url("device/search"); }
    public String getScanDeviceUrl() { return url("device/scan"); }
    public String getDeviceMoreUrl() { return url("device/detail"); }
    public String getModelsUrl() { return url("device/models"); }
    public String getInstallRecordUrl() { return url("device/records"); }
    public String getInstallImageUrl() { return url("device/images"); }
    public String getRebootUrl() { return url("device/reboot"); }
    public String getRebootRecordUrl() { return url("device/rebootRecord"); }
    public String getBackIntervalUrl() { return url("device/interval"); }
    /**
     * Uses the "install" prefix even though the getters around it use "device".
     */
    public String getDeviceRecordInfoUrl() { return url("install/jobs"); }
    public String getInstallSelfUrl() { return url("install/self"); }

    // alarms
    public String getAlarmListUrl() { return url("alarm/list"); }
    public String getAlarmHistoryUrl() { return url("alarm/history"); }
    public String getAlarmResUrl() { return url("alarm/search"); }
    public String getAlarmTypeCodeUrl() { return url("alarm/types"); }
    public String getAlarmDetailUrl() { return url("alarm/detail"); }
    public String getAlarmDealUrl() { return url("alarm/handle"); }

    // work orders
    public String getOrderVehicleListUrl() { return url("order/list"); }
    public String getOrderVehicleDetailUrl() { return url("order/detail"); }
    public String getOrderVehicleCountUrl() { return url("order/count"); }
    /**
     * The three order writes map to install, overhaul and dismantle paths, not to paths named
     * save, edit and delete.
     */
    public String getOrderSaveUrl() { return url("order/install"); }
    public String getOrderEditUrl() { return url("order/overhaul"); }
    public String getOrderDeleteUrl() { return url("order/dismantle"); }

    // catalogue, cities, technicians
    public String getBrandsUrl() { return url("catalogue/brands"); }
    public String getSeriesTreeUrl() { return url("catalogue/series"); }
    /**
     * These three build backend urls like the others; getJisuAppKey is not part of them.
     */
    public String getJisuBrandUrl() { return url("car/brand"); }
    public String getJisuTypeUrl() { return url("car/type"); }
    public String getJisuCarUrl() { return url("car/car"); }
    public String getCityListUrl() { return url("city/list"); }
    public String getTechnicianListUrl() { return url("technician/list"); }
}
