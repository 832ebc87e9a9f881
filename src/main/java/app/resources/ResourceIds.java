/*
 * Groups resource ids by resource type into nested holders for views, layouts, colors and styles,
 * so callers write ResourceIds.ViewIds.tvTitle where R.id.tvTitle would also work. There is no
 * logic, only field copies. Because every field names an R field directly, deleting or renaming
 * that resource stops this class from compiling, so the change shows up here before any caller is
 * touched.
 */
package app.resources;

import com.bellenia.cxmfinancialriskcontrol.R;

/**
 * The resource ids that listeners and screens read through ResourceIds: each mirrors the R field of
 * the same name, so the values are compile-time constants (Java switch statements use them).
 */
public final class ResourceIds {

    /**
     * View ids; the fields are in code-point order of their names, so uppercase sorts before '_'
     * and '_' before lowercase, as with cb_show_or_hide after cbToAudit. A new id goes where that
     * order puts it.
     */
    public static final class ViewIds {
        public static final int cbOvertime = R.id.cbOvertime;
        public static final int cbToAudit = R.id.cbToAudit;
        public static final int cb_show_or_hide = R.id.cb_show_or_hide;
        public static final int checkboxIsAudit = R.id.checkboxIsAudit;
        public static final int edtAddress = R.id.edtAddress;
        public static final int edtCarOwnerCall = R.id.edtCarOwnerCall;
        public static final int edtCarOwnerName = R.id.edtCarOwnerName;
        public static final int edtFeedback = R.id.edtFeedback;
        public static final int edtMobile = R.id.edtMobile;
        public static final int edtNewMobile = R.id.edtNewMobile;
        public static final int edtNewPwd = R.id.edtNewPwd;
        public static final int edtPwd = R.id.edtPwd;
        public static final int edtRemark = R.id.edtRemark;
        /**
         * 'I' sorts before 'e', which is why edtVIN comes ahead of edtVerCode.
         */
        public static final int edtVIN = R.id.edtVIN;
        public static final int edtVerCode = R.id.edtVerCode;
        public static final int etRemark = R.id.etRemark;
        public static final int etSearch = R.id.etSearch;
        public static final int indexBar = R.id.indexBar;
        public static final int indicatorView = R.id.indicatorView;
        public static final int ivAddressList = R.id.ivAddressList;
        public static final int ivLocation = R.id.ivLocation;
        public static final int ivLocationTwo = R.id.ivLocationTwo;
        public static final int ivPlace = R.id.ivPlace;
        public static final int ivPlaceTwo = R.id.ivPlaceTwo;
        public static final int ivQrBack = R.id.ivQrBack;
        public static final int ivUp = R.id.ivUp;
        public static final int ivVIN = R.id.ivVIN;
        /**
         * '_' sorts after every uppercase letter, so iv_delete follows ivVIN.
         */
        public static final int iv_delete = R.id.iv_delete;
        public static final int iv_scan_scan_two = R.id.iv_scan_scan_two;
        public static final int llCarDesign = R.id.llCarDesign;
        public static final int llCarModel = R.id.llCarModel;
        public static final int llDismantleOrder = R.id.llDismantleOrder;
        public static final int llGoopoo = R.id.llGoopoo;
        public static final int llInstalledOrder = R.id.llInstalledOrder;
        public static final int llOverhaulOrder = R.id.llOverhaulOrder;
        public static final int llSYDB = R.id.llSYDB;
        public static final int llSearchHistory = R.id.llSearchHistory;
        public static final int llTip = R.id.llTip;
        public static final int llToMonitoring = R.id.llToMonitoring;
        /**
         * The ll_ fields follow llToMonitoring for the same reason: '_' sorts after 'T'.
         */
        public static final int ll_fo_order = R.id.ll_fo_order;
        public static final int ll_pe_order = R.id.ll_pe_order;
        public static final int ll_po_order = R.id.ll_po_order;
        public static final int ll_ro_order = R.id.ll_ro_order;
        public static final int ll_total_order = R.id.ll_total_order;
        public static final int loadingTip = R.id.loadingTip;
        public static final int photoView = R.id.photoView;
        public static final int rgServiceTime = R.id.rgServiceTime;
        public static final int rlCarBrand = R.id.rlCarBrand;
        public static final int rlCarColor = R.id.rlCarColor;
        public static final int rlImg = R.id.rlImg;
        /**
         * Short names such as rv, sb, sfrf, srf, tl and vp are used as they stand; each one must
         * exist as an id resource, or R.id has no such field.
         */
        public static final int rv = R.id.rv;
        public static final int rvDesign = R.id.rvDesign;
        public static final int rvDevices = R.id.rvDevices;
        public static final int rvModel = R.id.rvModel;
        public static final int rvStatus = R.id.rvStatus;
        public static final int sb = R.id.sb;
        public static final int sfrf = R.id.sfrf;
        public static final int srf = R.id.srf;
        public static final int tl = R.id.tl;
        public static final int tvAcc = R.id.tvAcc;
        public static final int tvAcceptOrder = R.id.tvAcceptOrder;
        public static final int tvAddTime = R.id.tvAddTime;
        public static final int tvAddress = R.id.tvAddress;
        public static final int tvAffirm = R.id.tvAffirm;
        public static final int tvAlarmNum = R.id.tvAlarmNum;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvCarBrand = R.id.tvCarBrand;
        public static final int tvCarColor = R.id.tvCarColor;
        public static final int tvCarModel = R.id.tvCarModel;
        public static final int tvCarNo = R.id.tvCarNo;
        public static final int tvCarOwner = R.id.tvCarOwner;
        public static final int tvCompany = R.id.tvCompany;
        public static final int tvCompanyName = R.id.tvCompanyName;
        public static final int tvConfirm = R.id.tvConfirm;
        public static final int tvContact = R.id.tvContact;
        public static final int tvCount = R.id.tvCount;
        public static final int tvCountDown = R.id.tvCountDown;
        public static final int tvCurrMobile = R.id.tvCurrMobile;
        public static final int tvDeviceCount = R.id.tvDeviceCount;
        public static final int tvDeviceType = R.id.tvDeviceType;
        public static final int tvDown = R.id.tvDown;
        public static final int tvExamine = R.id.tvExamine;
        public static final int tvFinishOrder = R.id.tvFinishOrder;
        public static final int tvGetVerifyCode = R.id.tvGetVerifyCode;
        public static final int tvGoopoo = R.id.tvGoopoo;
        public static final int tvGpsHis = R.id.tvGpsHis;
        public static final int tvGpsLocationAddress = R.id.tvGpsLocationAddress;
        public static final int tvGpsLocationTime = R.id.tvGpsLocationTime;
        public static final int tvGroup = R.id.tvGroup;
        public static final int tvHintGroup = R.id.tvHintGroup;
        public static final int tvHomeAddress = R.id.tvHomeAddress;
        public static final int tvIssuedInstructions = R.id.tvIssuedInstructions;
        public static final int tvLocationTime = R.id.tvLocationTime;
        public static final int tvLookTrack = R.id.tvLookTrack;
        public static final int tvModel = R.id.tvModel;
        public static final int tvNASA = R.id.tvNASA;
        public static final int tvName = R.id.tvName;
        public static final int tvNext = R.id.tvNext;
        public static final int tvNoAcceptOrder = R.id.tvNoAcceptOrder;
        public static final int tvNoCheck = R.id.tvNoCheck;
        public static final int tvNoFix = R.id.tvNoFix;
        public static final int tvNoOnline = R.id.tvNoOnline;
        public static final int tvNoPower = R.id.tvNoPower;
        public static final int tvOneMinute = R.id.tvOneMinute;
        public static final int tvOrderRemark = R.id.tvOrderRemark;
        public static final int tvOther = R.id.tvOther;
        public static final int tvOwnerName = R.id.tvOwnerName;
        public static final int tvPlateNum = R.id.tvPlateNum;
        public static final int tvRestartName = R.id.tvRestartName;
        public static final int tvRestartTime = R.id.tvRestartTime;
        public static final int tvRiskRank = R.id.tvRiskRank;
        public static final int tvSYDB = R.id.tvSYDB;
        public static final int tvSearchDown = R.id.tvSearchDown;
        public static final int tvSelectWhy = R.id.tvSelectWhy;
        public static final int tvService = R.id.tvService;
        public static final int tvSettingTime = R.id.tvSettingTime;
        public static final int tvStationLocationAddress = R.id.tvStationLocationAddress;
        public static final int tvStationLocationTime = R.id.tvStationLocationTime;
        public static final int tvSubmit = R.id.tvSubmit;
        public static final int tvTakeEffectRestartTime = R.id.tvTakeEffectRestartTime;
        public static final int tvTakeEffectTime = R.id.tvTakeEffectTime;
        public static final int tvTechnicianName = R.id.tvTechnicianName;
        public static final int tvTechnicianRemark = R.id.tvTechnicianRemark;
        public static final int tvTenSecond = R.id.tvTenSecond;
        public static final int tvThirtySecond = R.id.tvThirtySecond;
        public static final int tvTime = R.id.tvTime;
        public static final int tvTip = R.id.tvTip;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tvToMonitoring = R.id.tvToMonitoring;
        public static final int tvTotal = R.id.tvTotal;
        public static final int tvTotalOrder = R.id.tvTotalOrder;
        public static final int tvTruckLoadingType = R.id.tvTruckLoadingType;
        public static final int tvUploadTime = R.id.tvUploadTime;
        /**
         * tvVIN and tvVin are two separate fields with separate R ids, since resource names are
         * case-sensitive; taking the wrong one compiles but points at a different view.
         */
        public static final int tvVIN = R.id.tvVIN;
        public static final int tvVin = R.id.tvVin;
        public static final int tvWifiHis = R.id.tvWifiHis;
        public static final int tvWifiLocationAddress = R.id.tvWifiLocationAddress;
        public static final int tvWifiLocationTime = R.id.tvWifiLocationTime;
        public static final int tvWorkAddress = R.id.tvWorkAddress;
        public static final int vetCarNumber = R.id.vetCarNumber;
        public static final int vp = R.id.vp;
    }

    /**
     * Layout ids; R.layout takes its field names from the layout file names, so renaming a layout
     * file means renaming the field here too.
     */
    public static final class LayoutIds {
        public static final int activity_installed_order_dismanle_v1_0_2 = R.layout.activity_installed_order_dismanle_v1_0_2;
        public static final int activity_installed_v1_0_2 = R.layout.activity_installed_v1_0_2;
        public static final int activity_search = R.layout.activity_search;
    }

    /**
     * A color resource id, not a color value; it has to be resolved through a Context's Resources
     * before it can be used as a color.
     */
    public static final class ColorIds {
        public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    }

    /**
     * A style resource id; like every field here it is a plain int, so passing it where a view or
     * layout id is expected still compiles.
     */
    public static final class StyleIds {
        public static final int picker_view_slide_anim = R.style.picker_view_slide_anim;
    }
}
