/*
 * Wraps the app's backend and lookup endpoints as fire-and-forget calls. Results come back only
 * through the ResultCallback or DownloadCallback passed in. Most methods follow the same path:
 * read the login token from SharedPrefsHelper, build a GET or POST with RequestHelper against a
 * URL from ApiUrls.instance, attach named values, then hand the request a response callback class
 * that yields the typed bean. The stored token is the only shared state, and it is read again on
 * every call. Calls that need no login use other credentials from ApiUrls: the login calls, the
 * car catalogue lookups through the getJisu* URLs and the update check. Many endpoints are shared
 * by several methods that differ only in their filter values and callback class.
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmCodeBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmDetailBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryServerBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmSearchBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AllCarBean;
import com.bellenia.cxmfinancialriskcontrol.bean.BackIntervalBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ByChoseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarBrandBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarListBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarSeriesBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CityBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CountBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceMoreBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceRebootRecordBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DownloadBean;
import com.bellenia.cxmfinancialriskcontrol.bean.FenceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.FirUpdateBean;
import com.bellenia.cxmfinancialriskcontrol.bean.FollowCarBean;
import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean;
import com.bellenia.cxmfinancialriskcontrol.bean.InstallImageBean;
import com.bellenia.cxmfinancialriskcontrol.bean.InstallRecordBean;
import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean;
import com.bellenia.cxmfinancialriskcontrol.bean.LocationVsBean;
import com.bellenia.cxmfinancialriskcontrol.bean.MessageBean;
import com.bellenia.cxmfinancialriskcontrol.bean.MessageDetailsBean;
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.NewCarBean;
import com.bellenia.cxmfinancialriskcontrol.bean.NewDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.bean.OrderDetailBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ScanDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean;
import com.bellenia.cxmfinancialriskcontrol.bean.StopEventBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SydbBean;
import com.bellenia.cxmfinancialriskcontrol.bean.TrackBean;
import com.bellenia.cxmfinancialriskcontrol.bean.UserBean;
import com.bellenia.cxmfinancialriskcontrol.bean.VehicleAlarmBean;
import com.bellenia.cxmfinancialriskcontrol.bean.VehicleMoreBean;
import com.bellenia.cxmfinancialriskcontrol.bean.VehicleOrderCountBean;
import com.bellenia.cxmfinancialriskcontrol.bean.VersionBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.callbacks.DownloadCallback;
import app.callbacks.ResultCallback;
import app.constants.EventConstants;
import app.constants.PreferenceKeys;
import app.network.RequestHelper;
import app.platform.SharedPrefsHelper;

/**
 * Backend calls of the app; most requests send the stored login token as the "token" header.
 */
public final class RiskControlApi {
    /**
     * The one shared instance. The class has no other fields, so methods that send a token read it
     * at the moment they run. A token saved after a login is therefore used by the next call
     * without recreating anything.
     */
    public static final RiskControlApi instance = new RiskControlApi();

    /**
     * Sends a plain GET to the caller's url as given, with no values added. A new DownloadBean is
     * created on every call and handed to DownloadFileCallback together with downloadCallBack, so
     * each download fills its own bean rather than sharing one.
     */
    public final void downloadFile(@NotNull String url, @NotNull DownloadCallback<DownloadBean> downloadCallBack) {
        DownloadBean data = new DownloadBean();
        SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(url).a(new DownloadFileCallback(data, downloadCallBack));
    }

    /**
     * Sends the new number under "newMobile", while verifyMobile and sendMobileCode use "mobile".
     * It also sends the captcha string unchanged. The String outcome comes through
     * JsonResultCallback2, a different handler from the one verifyMobile uses.
     */
    public final void changeMobile(@NotNull String mobile, @NotNull String captcha, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getChangeMobileUrl()).a("token", token).a("newMobile", mobile, new boolean[0]).a("captcha", captcha, new boolean[0]).a(new JsonResultCallback2(resultCallBack));
    }

    /**
     * A GET to the captcha URL that carries only the token and the target number.
     * DataMessageCallback turns the response into the String that reaches resultCallBack.
     */
    public final void sendMobileCode(@NotNull String mobile, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getCaptchaUrl()).a("token", token).a("mobile", mobile, new boolean[0]).a(new DataMessageCallback(resultCallBack));
    }

    /**
     * One of three methods that post to getDeviceRecordInfoUrl. This one filters by device guid,
     * getJobNumberByRange filters by a time span, and getAllJobNumbers sends only the token. Each
     * parses the same kind of JobNumberBean with its own callback class, so a change to one parser
     * does not affect the other two.
     */
    public final void getJobNumber(@NotNull String guid, @NotNull ResultCallback<JobNumberBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceRecordInfoUrl()).a("token", token).a("guid", guid, new boolean[0]).a(new JobNumberCallback3(resultCallBack));
    }

    /**
     * Uses the captcha and mobile names shown. The result is parsed by JsonResultCallback, unlike
     * changeMobile, which uses JsonResultCallback2 on its own URL.
     */
    public final void verifyMobile(@NotNull String mobile, @NotNull String captcha, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVerifyCaptchaUrl()).a("token", token).a("mobile", mobile, new boolean[0]).a("captcha", captcha, new boolean[0]).a(new JsonResultCallback(resultCallBack));
    }

    /**
     * The caller's string is placed in the request body through b(json) rather than as named
     * values, so it must already be serialized JSON. It is posted to the order-edit URL, and
     * JsonCodeCallback delivers a CodeBean.
     */
    public final void saveCodeJson(@NotNull String json, @NotNull ResultCallback<CodeBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getOrderEditUrl()).a("token", token).b(json).a(new JsonCodeCallback(resultCallBack));
    }

    /**
     * A token-only GET. getVehicleOrderCount is a separate counting call with its own URL and bean
     * type.
     */
    public final void getCount(@NotNull ResultCallback<CountBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getCountUrl()).a("token", token).a(new CountCallback(resultCallBack));
    }

    /**
     * The callback is typed to ScanDeviceBean.DataBean, so the caller receives that nested part
     * and not the outer ScanDeviceBean. The device is identified by its guid string, posted as
     * "guid".
     */
    public final void scanDevice(@NotNull String guid, @NotNull ResultCallback<ScanDeviceBean.DataBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getScanDeviceUrl()).a("token", token).a("guid", guid, new boolean[0]).a(new ScanDeviceCallback(resultCallBack));
    }

    /**
     * Posts the city string to the technician list URL, not to a city endpoint. The result is a
     * SydbBean, while getCities lists cities through getCityListUrl.
     */
    public final void getCityData(@NotNull String city, @NotNull ResultCallback<SydbBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getTechnicianListUrl()).a("token", token).a("city", city, new boolean[0]).a(new SydbCallback(resultCallBack));
    }

    /**
     * Sends no login token. The key from getJisuAppKey goes under "appkey", and the caller's type
     * goes under "parentid" to getJisuTypeUrl. getCarDesigns uses the same two names against
     * getJisuCarUrl.
     */
    public final void getCarModels(@NotNull String type, @NotNull ResultCallback<CarModelBean> resultCallBack) {
        RequestHelper.get(ApiUrls.instance.getJisuTypeUrl()).a("appkey", ApiUrls.instance.getJisuAppKey(), new boolean[0]).a("parentid", type, new boolean[0]).a(new CarModelCallback(resultCallBack));
    }

    /**
     * The callback receives a list of pairs, each a String together with a list of
     * CarDesignBean.ResultBean.ListBean. CarDesignGroupCallback builds those pairs from the
     * response, so callers never see a whole CarDesignBean.
     */
    public final void getCarDesigns(@NotNull String car, @NotNull ResultCallback<List<Pair<String, List<CarDesignBean.ResultBean.ListBean>>>> resultCallBack) {
        RequestHelper.get(ApiUrls.instance.getJisuCarUrl()).a("appkey", ApiUrls.instance.getJisuAppKey(), new boolean[0]).a("parentid", car, new boolean[0]).a(new CarDesignGroupCallback(resultCallBack));
    }

    /**
     * Authenticates with getFirApiToken under "api_token" instead of the stored login token. It
     * therefore does not depend on anyone being logged in.
     */
    public final void getFirmwareUpdate(@NotNull ResultCallback<FirUpdateBean> resultCallBack) {
        RequestHelper.get(ApiUrls.instance.getFirUpdateUrl()).a("api_token", ApiUrls.instance.getFirApiToken(), new boolean[0]).a(new FirUpdateCallback(resultCallBack));
    }

    /**
     * Sends only the app key from getJisuAppKey to getJisuBrandUrl, with no parentid. getCarBrands
     * is the token-based brand list from the app's own backend.
     */
    public final void getAllCars(@NotNull ResultCallback<AllCarBean> resultCallBack) {
        RequestHelper.get(ApiUrls.instance.getJisuBrandUrl()).a("appkey", ApiUrls.instance.getJisuAppKey(), new boolean[0]).a(new AllCarCallback(resultCallBack));
    }

    /**
     * The ids string is passed unchanged under "ids". Joining several ids into that one string is
     * left to the caller.
     */
    public final void getFences(@NotNull String ids, @NotNull ResultCallback<FenceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleFenceUrl()).a("token", token).a("ids", ids, new boolean[0]).a(new FenceCallback(resultCallBack));
    }

    /**
     * Looks a vehicle up by VIN on the vehicle-scan URL. getVehicleInfo fetches the same
     * SearchVehicleInfoBean type by numeric id from another URL, and each has its own callback
     * class.
     */
    public final void searchVehicleByVin(@NotNull String vin, @NotNull ResultCallback<SearchVehicleInfoBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleScanUrl()).a("token", token).a("vin", vin, new boolean[0]).a(new SearchVehicleInfoCallback2(resultCallBack));
    }

    /**
     * Adds the text as "content", then the feedback extras from EventConstants, then the whole
     * file list under the single name "files". NullableCodeCallback turns the reply into a
     * CodeBean.
     */
    public final void uploadFeedback(@NotNull String content, @NotNull List<File> files, @NotNull ResultCallback<CodeBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getFeedbackAddUrl()).a("token", token).a("content", content, new boolean[0]).a(EventConstants.EventType.feedbackExtras()).a("files", files).a(new NullableCodeCallback(resultCallBack));
    }

    /**
     * The series id is a long and is sent as "id" on a GET to the series tree URL.
     */
    public final void getCarSeries(long id, @NotNull ResultCallback<CarSeriesBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getSeriesTreeUrl()).a("token", token).a("id", id, new boolean[0]).a(new CarSeriesCallback(resultCallBack));
    }

    /**
     * A token-only GET. Its DeviceModelsBean result can supply the modelId used by
     * getDevicesByModel and getNewDevices.
     */
    public final void getDeviceModels(@NotNull ResultCallback<DeviceModelsBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getModelsUrl()).a("token", token).a(new DeviceModelsCallback(resultCallBack));
    }

    /**
     * Both ints are forwarded as "system" and "type" without checks. What the numbers stand for is
     * decided by the caller and the server, not here.
     */
    public final void checkVersion(int system, int type, @NotNull ResultCallback<VersionBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVersionUrl()).a("token", token).a("system", system, new boolean[0]).a("type", type, new boolean[0]).a(new VersionCallback(resultCallBack));
    }

    /**
     * A token-based GET to getBrandsUrl. This differs from getAllCars, which queries
     * getJisuBrandUrl with an app key and no login.
     */
    public final void getCarBrands(@NotNull ResultCallback<CarBrandBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getBrandsUrl()).a("token", token).a(new CarBrandCallback(resultCallBack));
    }

    /**
     * startTime and endTime go out as the caller's strings, with no parsing or ordering check. The
     * format the server expects must be produced by the caller, and a reversed range is sent as
     * is.
     */
    public final void getJobNumberByRange(@NotNull String startTime, @NotNull String endTime, @NotNull ResultCallback<JobNumberBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceRecordInfoUrl()).a("token", token).a("startTime", startTime, new boolean[0]).a("endTime", endTime, new boolean[0]).a(new JobNumberCallback(resultCallBack));
    }

    /**
     * A token-only GET of the company tree. Its ids feed the companyId values that many device and
     * vehicle list calls take.
     */
    public final void getCompanies(@NotNull ResultCallback<CompanyBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getCompanyTreeUrl()).a("token", token).a(new CompanyCallback(resultCallBack));
    }

    /**
     * The simplest of six queries on getOrderVehicleListUrl, which differ only in the filters they
     * add. This one sends page; the others send page and status, plateNum and status and page, vin
     * and page, vin and status and page, or plateNum and page.
     */
    public final void getOrders(int page, @NotNull ResultCallback<OrderBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleListUrl()).a("token", token).a("page", page, new boolean[0]).a(new OrderCallback(resultCallBack));
    }

    /**
     * Adds "status" after "page". Like getOrders and the VIN variants, the result goes through
     * OrderCallback.
     */
    public final void getOrdersByStatus(int page, int status, @NotNull ResultCallback<OrderBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleListUrl()).a("token", token).a("page", page, new boolean[0]).a("status", status, new boolean[0]).a(new OrderCallback(resultCallBack));
    }

    /**
     * The signature order is plateNum, status, page, and the values are attached in that order.
     * The result goes through OrderInfoCallback rather than OrderCallback, and getOrdersByPlateNum
     * uses yet another class.
     */
    public final void getOrdersByPlate(@NotNull String plateNum, int status, int page, @NotNull ResultCallback<OrderBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleListUrl()).a("token", token).a("plateNum", plateNum, new boolean[0]).a("status", status, new boolean[0]).a("page", page, new boolean[0]).a(new OrderInfoCallback(resultCallBack));
    }

    /**
     * A token-only GET of the city list.
     */
    public final void getCities(@NotNull ResultCallback<CityBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getCityListUrl()).a("token", token).a(new CityCallback(resultCallBack));
    }

    /**
     * page comes before vehicleId in both the signature and the request. The alarms are those of
     * the one vehicle, fetched from the vehicle alarm URL, not the alarm list URL.
     */
    public final void getVehicleAlarms(int page, int vehicleId, @NotNull ResultCallback<VehicleAlarmBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getVehicleAlarmUrl()).a("token", token).a("page", page, new boolean[0]).a("vehicleId", vehicleId, new boolean[0]).a(new VehicleAlarmCallback(resultCallBack));
    }

    /**
     * type is an int here and is posted with value to getVehicleListUrl without paging.
     * searchCarList takes a long type plus page and limit and uses the vehicle search URL.
     */
    public final void searchCars(int type, @NotNull String value, @NotNull ResultCallback<SearchCarBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleListUrl()).a("token", token).a("type", type, new boolean[0]).a("value", value, new boolean[0]).a(new SearchCarCallback(resultCallBack));
    }

    /**
     * The device group list URL serves many methods, each sending a different set of filters.
     * getAllDevices sends none. getDeviceList, getDeviceListByCompany and getCompanyDevices send
     * only companyId. This method sends companyId plus serverStatus. Each parses DeviceBean with
     * its own callback class.
     */
    public final void getDevicesByCompany(int companyId, int serverStatus, @NotNull ResultCallback<DeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("serverStatus", serverStatus, new boolean[0]).a(new DeviceSummaryCallback(resultCallBack));
    }

    /**
     * Posts pre-serialized JSON as the body to getOrderSaveUrl. The reply is handled by
     * CodeCallback4, the same class submitVehicleInfo uses.
     */
    public final void submitDeviceInfo(@NotNull String json, @NotNull ResultCallback<CodeBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getOrderSaveUrl()).a("token", token).b(json).a(new CodeCallback4(resultCallBack));
    }

    /**
     * The JSON body is posted to the order-delete URL from ApiUrls, with the same CodeCallback4
     * handling as submitDeviceInfo. The endpoint is fixed by that URL, not by the method name.
     */
    public final void submitVehicleInfo(@NotNull String json, @NotNull ResultCallback<CodeBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getOrderDeleteUrl()).a("token", token).b(json).a(new CodeCallback4(resultCallBack));
    }

    /**
     * Needs both ids, posted as "vehicleId" and "deviceId", to pick the install images of one
     * device on one vehicle.
     */
    public final void getInstallImages(int vehicleId, int deviceId, @NotNull ResultCallback<InstallImageBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getInstallImageUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a("deviceId", deviceId, new boolean[0]).a(new InstallImageCallback(resultCallBack));
    }

    /**
     * Posts the numeric id to the vehicle info URL and parses with SearchVehicleInfoCallback.
     * searchVehicleByVin uses the numbered variant of that callback.
     */
    public final void getVehicleInfo(int vehicleId, @NotNull ResultCallback<SearchVehicleInfoBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleInfoUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a(new SearchVehicleInfoCallback(resultCallBack));
    }

    /**
     * No stored token is sent. "type" is fixed at 1 here, while loginByCaptcha takes it from the
     * caller. Login extras from EventConstants are added before the callback. UserCallback stores
     * the returned token and profile, as for loginByCaptcha.
     */
    public final void login(@NotNull String mobile, @NotNull String pwd, @NotNull ResultCallback<UserBean> resultCallBack) {
        RequestHelper.post(ApiUrls.instance.getLoginUrl()).a("username", mobile, new boolean[0]).a("password", pwd, new boolean[0]).a("type", 1, new boolean[0]).a(EventConstants.EventType.loginExtras()).a(new UserCallback(resultCallBack));
    }

    /**
     * Sends only the token to the vehicle group list URL. listCarsByCompany, getCarsPage,
     * getNewCars and getNewCarsByType use the same URL with company, group, alarm type and paging
     * filters.
     */
    public final void getCarList(@NotNull ResultCallback<CarListBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleGroupListUrl()).a("token", token).a(new CarListCallbackTwo(resultCallBack));
    }

    /**
     * Posts the deviceId to getRebootUrl. JsonMessageCallback turns the reply into a String, the
     * same class used by setWeekBackTime and setMinuteBackTime.
     */
    public final void getDeviceStatus(int deviceId, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getRebootUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a(new JsonMessageCallback(resultCallBack));
    }

    /**
     * Sends vin and page and parses with OrderCallback. It is the status-free form of
     * getOrdersByVinStatus.
     */
    public final void getOrdersByVin(@NotNull String vin, int page, @NotNull ResultCallback<OrderBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleListUrl()).a("token", token).a("vin", vin, new boolean[0]).a("page", page, new boolean[0]).a(new OrderCallback(resultCallBack));
    }

    /**
     * Fetches one order by its int id from the order detail URL. The list calls, by contrast,
     * return whole OrderBean pages.
     */
    public final void getOrderDetail(int id, @NotNull ResultCallback<OrderDetailBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleDetailUrl()).a("token", token).a("id", id, new boolean[0]).a(new OrderDetailCallback(resultCallBack));
    }

    /**
     * A GET to the reboot-record URL with deviceId. It reads the records of the same kind of
     * device that getDeviceStatus posts to the reboot URL.
     */
    public final void getRebootRecords(int deviceId, @NotNull ResultCallback<DeviceRebootRecordBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getRebootRecordUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a(new DeviceRebootCallback(resultCallBack));
    }

    /**
     * Attaches vin, status and page in that order, matching the signature. The result goes through
     * OrderCallback, as for getOrdersByVin.
     */
    public final void getOrdersByVinStatus(@NotNull String vin, int status, int page, @NotNull ResultCallback<OrderBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleListUrl()).a("token", token).a("vin", vin, new boolean[0]).a("status", status, new boolean[0]).a("page", page, new boolean[0]).a(new OrderCallback(resultCallBack));
    }

    /**
     * Sends companyId plus installType and parses with DeviceCallback2. getDevicePageByInstall is
     * the paged form, which returns NewDeviceBean.
     */
    public final void getDevicesByInstallType(int companyId, int installType, @NotNull ResultCallback<DeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("installType", installType, new boolean[0]).a(new DeviceCallback2(resultCallBack));
    }

    /**
     * Sends the same single filter as getDeviceListByCompany and getCompanyDevices, and all three
     * return DeviceBean. They differ only in their callback classes: DeviceCallback3,
     * DeviceInfoCallback and DeviceCallback4. Choosing between them means choosing that parsing.
     */
    public final void getDeviceList(int companyId, @NotNull ResultCallback<DeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a(new DeviceCallback3(resultCallBack));
    }

    /**
     * Same request as getDeviceList. The only difference is that the reply is handled by
     * DeviceInfoCallback.
     */
    public final void getDeviceListByCompany(int companyId, @NotNull ResultCallback<DeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a(new DeviceInfoCallback(resultCallBack));
    }

    /**
     * A token-only GET to the order vehicle count URL, returning VehicleOrderCountBean.
     */
    public final void getVehicleOrderCount(@NotNull ResultCallback<VehicleOrderCountBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleCountUrl()).a("token", token).a(new VehicleOrderCountCallback(resultCallBack));
    }

    /**
     * Sends only the token, so no company or status filter reaches the device group list URL.
     * DeviceCallback parses the reply.
     */
    public final void getAllDevices(@NotNull ResultCallback<DeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a(new DeviceCallback(resultCallBack));
    }

    /**
     * A token-only GET of the user's messages. Each entry's id is what getMessageDetail takes.
     */
    public final void getMessages(@NotNull ResultCallback<MessageBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getUserMessagesUrl()).a("token", token).a(new MessageCallback(resultCallBack));
    }

    /**
     * Sends no stored token and, unlike login, adds no login extras from EventConstants. The type
     * comes from the caller instead of being fixed. Mobile and captcha are sent under their own
     * names.
     */
    public final void loginByCaptcha(@NotNull String mobile, @NotNull String captcha, int type, @NotNull ResultCallback<UserBean> resultCallBack) {
        RequestHelper.post(ApiUrls.instance.getLoginByCaptchaUrl()).a("mobile", mobile, new boolean[0]).a("captcha", captcha, new boolean[0]).a("type", type, new boolean[0]).a(new UserCallback(resultCallBack));
    }

    /**
     * The vehicle selection extras are added after the token and before "vehicleIds". The ids
     * arrive as one caller-built string. ByChoseCallback is shared with getVehicleChoices.
     */
    public final void getVehiclesByIds(@NotNull String list, @NotNull ResultCallback<ByChoseBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getMonitorByChoseUrl()).a("token", token).a(EventConstants.EventType.vehicleSelectionExtras()).a("vehicleIds", list, new boolean[0]).a(new ByChoseCallback(resultCallBack));
    }

    /**
     * vehicleId is attached before page. The stop events come one page at a time from the stops
     * URL.
     */
    public final void getStopEvents(int vehicleId, int page, @NotNull ResultCallback<StopEventBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getStopsUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a("page", page, new boolean[0]).a(new StopEventCallback(resultCallBack));
    }

    /**
     * Adds modelId to companyId on the device group list URL. DeviceDetailCallback parses the
     * reply.
     */
    public final void getDevicesByModel(int companyId, int modelId, @NotNull ResultCallback<DeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("modelId", modelId, new boolean[0]).a(new DeviceDetailCallback(resultCallBack));
    }

    /**
     * The message id is a long and is sent as "id".
     */
    public final void getMessageDetail(long id, @NotNull ResultCallback<MessageDetailsBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getMessageDetailsUrl()).a("token", token).a("id", id, new boolean[0]).a(new MessageDetailsCallback(resultCallBack));
    }

    /**
     * Takes a long vehicleId, while getVehicleInfo and getChaseInfo take an int. Values beyond the
     * int range only work here.
     */
    public final void getVehicleDetail(long vehicleId, @NotNull ResultCallback<VehicleMoreBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getVehicleMoreUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a(new VehicleMoreCallback(resultCallBack));
    }

    /**
     * Same companyId-only request as getDeviceList. DeviceCallback4 parses the reply.
     */
    public final void getCompanyDevices(int companyId, @NotNull ResultCallback<DeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a(new DeviceCallback4(resultCallBack));
    }

    /**
     * Sends only the new password with the token, under "newPassword". The reply is a CodeBean
     * through CodeCallback3.
     */
    public final void changePassword(@NotNull String newPassword, @NotNull ResultCallback<CodeBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getChangePasswordUrl()).a("token", token).a("newPassword", newPassword, new boolean[0]).a(new CodeCallback3(resultCallBack));
    }

    /**
     * Posts page and limit to the focus-on-vehicle URL, so the page size is set by the caller.
     */
    public final void getFollowCars(int page, int limit, @NotNull ResultCallback<FollowCarBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getFocusOnVehicleUrl()).a("token", token).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new FollowCarCallback(resultCallBack));
    }

    /**
     * A paged GET on the monitor-by-focus URL. It shares ByChoseCallback and ByChoseBean with
     * getVehiclesByIds, so both feed the same result shape.
     */
    public final void getVehicleChoices(int page, int limit, @NotNull ResultCallback<ByChoseBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getMonitorByFocusUrl()).a("token", token).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new ByChoseCallback(resultCallBack));
    }

    /**
     * Takes a long vehicleId and returns the monitor device info for that vehicle.
     */
    public final void getMonitorDevice(long vehicleId, @NotNull ResultCallback<MonitorDeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getMonitorDeviceUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a(new MonitorDeviceCallback(resultCallBack));
    }

    /**
     * Keyed by a long deviceId, not a vehicle id. The reply is parsed into LocationVsBean.
     */
    public final void getLocationVs(long deviceId, @NotNull ResultCallback<LocationVsBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getLocationDataUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a(new LocationVsCallback(resultCallBack));
    }

    /**
     * type is a long here, unlike the int in searchCars. It is posted together with value, page
     * and limit to the vehicle search URL.
     */
    public final void searchCarList(long type, @NotNull String value, int page, int limit, @NotNull ResultCallback<CarListBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleSearchUrl()).a("token", token).a("type", type, new boolean[0]).a("value", value, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new CarListCallback2(resultCallBack));
    }

    /**
     * A GET to the chase URL keyed by an int vehicleId.
     */
    public final void getChaseInfo(int vehicleId, @NotNull ResultCallback<ChaseBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getChaseUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a(new ChaseCallback(resultCallBack));
    }

    /**
     * Sends companyId, groupId, modelId, page and limit. getDevicePage sends the same values
     * without modelId, and both use NewDeviceCallback.
     */
    public final void getNewDevices(int companyId, int groupId, int modelId, int page, int limit, @NotNull ResultCallback<NewDeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("groupId", groupId, new boolean[0]).a("modelId", modelId, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new NewDeviceCallback(resultCallBack));
    }

    /**
     * Adds serverStatus in place of modelId. It is parsed by NewDeviceCallback3 rather than
     * NewDeviceCallback.
     */
    public final void getNewDevicesByStatus(int companyId, int groupId, int serverStatus, int page, int limit, @NotNull ResultCallback<NewDeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("groupId", groupId, new boolean[0]).a("serverStatus", serverStatus, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new NewDeviceCallback3(resultCallBack));
    }

    /**
     * Matches devices by the guid string, with page and limit from the caller.
     */
    public final void searchDevices(@NotNull String guid, int page, int limit, @NotNull ResultCallback<SearchDeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getSearchDeviceUrl()).a("token", token).a("guid", guid, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new SearchDeviceCallback(resultCallBack));
    }

    /**
     * The first of five queries on getAlarmListUrl, which differ in their filters. This one sends
     * page only. The others add typeCodes, a start and end time, companyIds, or alarmType, and
     * each is parsed by the callback class named in its body.
     */
    public final void getAlarms(int page, @NotNull ResultCallback<AlarmBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmListUrl()).a("token", token).a("page", page, new boolean[0]).a(new AlarmResponseCallback(resultCallBack));
    }

    /**
     * Sends only the token to the device record URL, unlike getJobNumber and getJobNumberByRange.
     * JobNumberCallback2 parses the reply.
     */
    public final void getAllJobNumbers(@NotNull ResultCallback<JobNumberBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceRecordInfoUrl()).a("token", token).a(new JobNumberCallback2(resultCallBack));
    }

    /**
     * A GET keyed by a long deviceId, returning the device detail bean.
     */
    public final void getDeviceDetail(long deviceId, @NotNull ResultCallback<DeviceMoreBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getDeviceMoreUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a(new DeviceMoreCallback(resultCallBack));
    }

    /**
     * typeCodes is one caller-built string sent as is. AlarmDataCallback is the same class
     * getAlarmsByCompanies uses.
     */
    public final void getAlarmsByType(int page, @NotNull String typeCodes, @NotNull ResultCallback<AlarmBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmListUrl()).a("token", token).a("page", page, new boolean[0]).a("typeCodes", typeCodes, new boolean[0]).a(new AlarmDataCallback(resultCallBack));
    }

    /**
     * b(true) is applied to the builder before the token is attached. The image upload extras are
     * added next, and the file goes under "image". PayUrlCallback turns the reply into a String.
     */
    public final void uploadImage(@NotNull File file, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getUploadUrl()).b(true).a("token", token).a(EventConstants.EventType.imageUploadExtras()).a("image", file).a(new PayUrlCallback(resultCallBack));
    }

    /**
     * searchType becomes the parameter name and searchContent its value. For example,
     * searchVehicles("vin", x) sends the pair vin=x, so the caller decides which field is
     * searched.
     */
    public final void searchVehicles(@NotNull String searchType, @NotNull String searchContent, @NotNull ResultCallback<SearchVehicleBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getMonitorByVoUrl()).a("token", token).a(searchType, searchContent, new boolean[0]).a(new SearchVehicleCallback(resultCallBack));
    }

    /**
     * startTime and endTime are attached after page, as unchecked strings. AlarmInfoCallback
     * parses the reply.
     */
    public final void getAlarmsByTime(int page, @NotNull String startTime, @NotNull String endTime, @NotNull ResultCallback<AlarmBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmListUrl()).a("token", token).a("page", page, new boolean[0]).a("startTime", startTime, new boolean[0]).a("endTime", endTime, new boolean[0]).a(new AlarmInfoCallback(resultCallBack));
    }

    /**
     * Each entry of the caller's map is added as a named value in one call, after the token.
     * CodeCallback delivers a String here, not a CodeBean.
     */
    public final void submitForm(@NotNull Map<String, String> map, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getInstallSelfUrl()).a("token", token).a(map, new boolean[0]).a(new CodeCallback(resultCallBack));
    }

    /**
     * Sends plateNum and page with no status and parses with OrderDataCallback. getOrdersByPlate
     * adds status and uses OrderInfoCallback.
     */
    public final void getOrdersByPlateNum(@NotNull String plateNum, int page, @NotNull ResultCallback<OrderBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getOrderVehicleListUrl()).a("token", token).a("plateNum", plateNum, new boolean[0]).a("page", page, new boolean[0]).a(new OrderDataCallback(resultCallBack));
    }

    /**
     * A token-only GET of the alarm type codes.
     */
    public final void getAlarmCodes(@NotNull ResultCallback<AlarmCodeBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmTypeCodeUrl()).a("token", token).a(new AlarmCodeCallback(resultCallBack));
    }

    /**
     * Fetches one alarm by its long id. handleAlarm posts the same "alarmId" name to the deal URL.
     */
    public final void getAlarmDetail(long alarmId, @NotNull ResultCallback<AlarmDetailBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmDetailUrl()).a("token", token).a("alarmId", alarmId, new boolean[0]).a(new AlarmDetailCallback(resultCallBack));
    }

    /**
     * companyId is a long and type an int, both forwarded as is to the group-by-company URL.
     */
    public final void getGroups(long companyId, int type, @NotNull ResultCallback<GroupBean> resultCallback) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getGroupByCompanyUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("type", type, new boolean[0]).a(new GroupCallback(resultCallback));
    }

    /**
     * deviceId comes before page. The records are paged per device.
     */
    public final void getInstallRecords(long deviceId, int page, @NotNull ResultCallback<InstallRecordBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getInstallRecordUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a("page", page, new boolean[0]).a(new InstallRecordCallback(resultCallBack));
    }

    /**
     * Posts companyId, alarmType, page and limit, in that order, to the vehicle group list URL.
     * CarListCallback parses the reply.
     */
    public final void listCarsByCompany(long companyId, int alarmType, int page, int limit, @NotNull ResultCallback<CarListBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("alarmType", alarmType, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new CarListCallback(resultCallBack));
    }

    /**
     * deviceId, model and time are all strings. They are posted to the back-interval URL and
     * parsed by JsonStatusCallback, unlike the week and minute setters, which use
     * JsonMessageCallback.
     */
    public final void setDeviceTime(@NotNull String deviceId, @NotNull String model, @NotNull String time, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getBackIntervalUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a("model", model, new boolean[0]).a("time", time, new boolean[0]).a(new JsonStatusCallback(resultCallBack));
    }

    /**
     * Same URL as listCarsByCompany but without alarmType. CarListRetryCallback handles the reply.
     */
    public final void getCarsPage(long companyId, int page, int limit, @NotNull ResultCallback<CarListBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new CarListRetryCallback(resultCallBack));
    }

    /**
     * Adds groupId to the company and paging values and returns NewCarBean through
     * NewCarBeanCallback.
     */
    public final void getNewCars(long companyId, long groupId, int page, int limit, @NotNull ResultCallback<NewCarBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("groupId", groupId, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new NewCarBeanCallback(resultCallBack));
    }

    /**
     * Like getNewCars but with alarmType placed before groupId. It is parsed by NewCarCallback
     * instead.
     */
    public final void getNewCarsByType(long companyId, int alarmType, long groupId, int page, int limit, @NotNull ResultCallback<NewCarBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getVehicleGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("alarmType", alarmType, new boolean[0]).a("groupId", groupId, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new NewCarCallback(resultCallBack));
    }

    /**
     * Selects the period through the caller's dateType int, where getTrackByRange sends explicit
     * begin and end dates. Both page the track of the device given by guid.
     */
    public final void getTrack(int locationType, @NotNull String guid, int page, int dateType, @NotNull ResultCallback<TrackBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getTrajectoryUrl()).a("token", token).a("locationType", locationType, new boolean[0]).a("guid", guid, new boolean[0]).a("page", page, new boolean[0]).a("dateType", dateType, new boolean[0]).a(new TrackCallback2(resultCallBack));
    }

    /**
     * The beginTime and endTime arguments are sent under the names "beginDate" and "endDate".
     * Renaming either would change what the server receives.
     */
    public final void getTrackByRange(int locationType, @NotNull String guid, int page, @NotNull String beginTime, @NotNull String endTime, @NotNull ResultCallback<TrackBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getTrajectoryUrl()).a("token", token).a("locationType", locationType, new boolean[0]).a("guid", guid, new boolean[0]).a("page", page, new boolean[0]).a("beginDate", beginTime, new boolean[0]).a("endDate", endTime, new boolean[0]).a(new TrackCallback(resultCallBack));
    }

    /**
     * The same request and callback as getNewDevices, minus modelId.
     */
    public final void getDevicePage(int companyId, int groupId, int page, int limit, @NotNull ResultCallback<NewDeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("groupId", groupId, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new NewDeviceCallback(resultCallBack));
    }

    /**
     * Adds installType to the paged group query and still uses NewDeviceCallback.
     */
    public final void getDevicePageByInstall(int companyId, int groupId, int installType, int page, int limit, @NotNull ResultCallback<NewDeviceBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getDeviceGroupListUrl()).a("token", token).a("companyId", companyId, new boolean[0]).a("groupId", groupId, new boolean[0]).a("installType", installType, new boolean[0]).a("page", page, new boolean[0]).a("limit", limit, new boolean[0]).a(new NewDeviceCallback(resultCallBack));
    }

    /**
     * companyIds is one caller-built string. The reply shares AlarmDataCallback with
     * getAlarmsByType.
     */
    public final void getAlarmsByCompanies(int page, @NotNull String companyIds, @NotNull ResultCallback<AlarmBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmListUrl()).a("token", token).a("page", page, new boolean[0]).a("companyIds", companyIds, new boolean[0]).a(new AlarmDataCallback(resultCallBack));
    }

    /**
     * Filters by an int alarmType and parses with AlarmStatusCallback.
     */
    public final void getAlarmsByAlarmType(int page, int alarmType, @NotNull ResultCallback<AlarmBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmListUrl()).a("token", token).a("page", page, new boolean[0]).a("alarmType", alarmType, new boolean[0]).a(new AlarmStatusCallback(resultCallBack));
    }

    /**
     * The first of four queries on getAlarmHistoryUrl, each sending page and a long vehicleId. The
     * others add typeCodes, a time range, or alarmType, and each has its own callback class.
     */
    public final void getAlarmHistory(int page, long vehicleId, @NotNull ResultCallback<AlarmHistoryServerBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmHistoryUrl()).a("token", token).a("page", page, new boolean[0]).a("vehicleId", vehicleId, new boolean[0]).a(new AlarmHistoryCallback(resultCallBack));
    }

    /**
     * Appends typeCodes after vehicleId. AlarmHistoryBeanCallback parses the reply.
     */
    public final void getAlarmHistoryByType(int page, long vehicleId, @NotNull String typeCodes, @NotNull ResultCallback<AlarmHistoryServerBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmHistoryUrl()).a("token", token).a("page", page, new boolean[0]).a("vehicleId", vehicleId, new boolean[0]).a("typeCodes", typeCodes, new boolean[0]).a(new AlarmHistoryBeanCallback(resultCallBack));
    }

    /**
     * The time strings are sent unchanged as "startTime" and "endTime". AlarmHistoryListCallback
     * parses the reply.
     */
    public final void getAlarmHistoryByRange(int page, long vehicleId, @NotNull String startTime, @NotNull String endTime, @NotNull ResultCallback<AlarmHistoryServerBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmHistoryUrl()).a("token", token).a("page", page, new boolean[0]).a("vehicleId", vehicleId, new boolean[0]).a("startTime", startTime, new boolean[0]).a("endTime", endTime, new boolean[0]).a(new AlarmHistoryListCallback(resultCallBack));
    }

    /**
     * Adds the int alarmType. AlarmHistoryServerCallback parses the reply.
     */
    public final void getAlarmHistoryByAlarmType(int page, long vehicleId, int alarmType, @NotNull ResultCallback<AlarmHistoryServerBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmHistoryUrl()).a("token", token).a("page", page, new boolean[0]).a("vehicleId", vehicleId, new boolean[0]).a("alarmType", alarmType, new boolean[0]).a(new AlarmHistoryServerCallback(resultCallBack));
    }

    /**
     * Posts the long alarmId to the alarm deal URL and returns a CodeBean through CodeCallback2.
     */
    public final void handleAlarm(long alarmId, @NotNull ResultCallback<CodeBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getAlarmDealUrl()).a("token", token).a("alarmId", alarmId, new boolean[0]).a(new CodeCallback2(resultCallBack));
    }

    /**
     * As in searchVehicles, key is used as the parameter name and value as its content. Here the
     * pair follows page on the alarm result URL.
     */
    public final void searchAlarms(int page, @NotNull String key, @NotNull String value, @NotNull ResultCallback<AlarmSearchBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getAlarmResUrl()).a("token", token).a("page", page, new boolean[0]).a(key, value, new boolean[0]).a(new AlarmSearchCallback(resultCallBack));
    }

    /**
     * A fence defined by centerPoint and radius. Both are caller-formatted strings, and hours is
     * an int. createRouteFence posts to the same URL with pathPoints instead.
     */
    public final void createFence(int vehicleId, @NotNull String name, @NotNull String type, @NotNull String event, int hours, @NotNull String centerPoint, @NotNull String radius, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getFenceAddUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a("name", name, new boolean[0]).a("type", type, new boolean[0]).a("event", event, new boolean[0]).a("hours", hours, new boolean[0]).a("centerPoint", centerPoint, new boolean[0]).a("radius", radius, new boolean[0]).a(new MessageCallback2(resultCallBack));
    }

    /**
     * Replaces the centre and radius with a single pathPoints string. Its reply is handled by
     * SimpleMessageCallback rather than MessageCallback2.
     */
    public final void createRouteFence(int vehicleId, @NotNull String name, @NotNull String type, @NotNull String event, int hours, @NotNull String pathPoints, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getFenceAddUrl()).a("token", token).a("vehicleId", vehicleId, new boolean[0]).a("name", name, new boolean[0]).a("type", type, new boolean[0]).a("event", event, new boolean[0]).a("hours", hours, new boolean[0]).a("pathPoints", pathPoints, new boolean[0]).a(new SimpleMessageCallback(resultCallBack));
    }

    /**
     * The only GET on the back-interval URL; the three setters post to the same URL. Here deviceId
     * is an int, while the setters take it as a string.
     */
    public final void getBackInterval(int deviceId, @NotNull ResultCallback<BackIntervalBean> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.get(ApiUrls.instance.getBackIntervalUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a(new BackIntervalCallback(resultCallBack));
    }

    /**
     * Sends both "week" and "time" with the device and model strings to the back-interval URL.
     */
    public final void setWeekBackTime(@NotNull String deviceId, @NotNull String model, @NotNull String week, @NotNull String time, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getBackIntervalUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a("model", model, new boolean[0]).a("week", week, new boolean[0]).a("time", time, new boolean[0]).a(new JsonMessageCallback(resultCallBack));
    }

    /**
     * Sends a "minute" value in place of the week and time used by setWeekBackTime. It shares
     * JsonMessageCallback with that method.
     */
    public final void setMinuteBackTime(@NotNull String deviceId, @NotNull String model, @NotNull String minute, @NotNull ResultCallback<String> resultCallBack) {
        String token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey());
        RequestHelper.post(ApiUrls.instance.getBackIntervalUrl()).a("token", token).a("deviceId", deviceId, new boolean[0]).a("model", model, new boolean[0]).a("minute", minute, new boolean[0]).a(new JsonMessageCallback(resultCallBack));
    }
}
