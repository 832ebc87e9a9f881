/*
 * Opens CurrCarDetailActivity from the alarm car detail screen, using the alarm detail already
 * loaded in CurrAlarmCarDetailActivity. It copies that detail into a CusListBean, adds the
 * activity's distance text, and passes the bean as an intent extra.
 */
package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmDetailBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

public final class CurrCarDetailClickListener implements View.OnClickListener {
    public final CurrAlarmCarDetailActivity activity;

    public CurrCarDetailClickListener(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The intent is created on every click, but it is started only when all required fields
        // are present.
        Intent intent = new Intent(activity, CurrCarDetailActivity.class);

        // Fields are filled in order, and each step reads the alarm detail again. Latitude,
        // longitude, plate number and vid are required. Without a detail or its latitude, for
        // example before the detail has loaded, nothing starts. If another one is missing, the
        // bean is dropped, nothing starts, and `throw null` raises NullPointerException. Address,
        // owner name, VIN and brand may be null and are stored as they are.
        CusListBean cusListBean = new CusListBean();
        String beginLatitude;
        AlarmDetailBean.DataBean alarmDetail = activity.getAlarmDetail();
        if (alarmDetail != null) {
            beginLatitude = alarmDetail.getBeginLatitude();
        } else {
            beginLatitude = null;
        }
        if (beginLatitude != null) {
            // Latitude is stored as text in the detail and parsed here. For example "30.5" becomes
            // 30.5, while a non-numeric string makes Double.parseDouble throw
            // NumberFormatException.
            cusListBean.setLastLatitude(Double.parseDouble(beginLatitude));
            String beginLongitude;
            AlarmDetailBean.DataBean alarmDetail2 = activity.getAlarmDetail();
            if (alarmDetail2 != null) {
                beginLongitude = alarmDetail2.getBeginLongitude();
            } else {
                beginLongitude = null;
            }
            if (beginLongitude != null) {
                // Longitude is parsed the same way as latitude, with the same
                // NumberFormatException on non-numeric text.
                cusListBean.setLastLongitude(Double.parseDouble(beginLongitude));
                AlarmDetailBean.DataBean alarmDetail3 = activity.getAlarmDetail();
                String beginAddress;
                if (alarmDetail3 != null) {
                    beginAddress = alarmDetail3.getBeginAddress();
                } else {
                    beginAddress = null;
                }
                cusListBean.setLocationAddr(beginAddress);
                AlarmDetailBean.DataBean alarmDetail4 = activity.getAlarmDetail();
                String plateNumber;
                if (alarmDetail4 != null) {
                    plateNumber = alarmDetail4.getPlateNumber();
                } else {
                    plateNumber = null;
                }
                if (plateNumber != null) {
                    cusListBean.setPlateNumber(plateNumber);
                    AlarmDetailBean.DataBean alarmDetail5 = activity.getAlarmDetail();
                    String ownerName;
                    if (alarmDetail5 != null) {
                        ownerName = alarmDetail5.getOwnerName();
                    } else {
                        ownerName = null;
                    }
                    cusListBean.setOwnerName(ownerName);
                    AlarmDetailBean.DataBean alarmDetail6 = activity.getAlarmDetail();
                    String vin;
                    if (alarmDetail6 != null) {
                        vin = alarmDetail6.getVin();
                    } else {
                        vin = null;
                    }
                    cusListBean.setVin(vin);
                    AlarmDetailBean.DataBean alarmDetail7 = activity.getAlarmDetail();
                    String brand;
                    if (alarmDetail7 != null) {
                        brand = alarmDetail7.getBrand();
                    } else {
                        brand = null;
                    }
                    cusListBean.setBrandName(brand);
                    Integer valueOf;
                    AlarmDetailBean.DataBean alarmDetail8 = activity.getAlarmDetail();
                    if (alarmDetail8 != null) {
                        valueOf = alarmDetail8.getVid();
                    } else {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        // The vid Integer becomes the bean's id.
                        cusListBean.setId(valueOf);
                        // The distance comes from the activity's current distance text, not from
                        // the alarm detail.
                        cusListBean.setDistance(activity.getDistanceText());
                        // The bean travels under the "byChoseBean" key, so it must be serializable
                        // or parcelable for Intent.putExtra to accept it.
                        intent.putExtra("byChoseBean", cusListBean);
                        activity.startActivity(intent);
                        return;
                    }
                    // This branch is reached when the vid is null. The branches below are reached
                    // when the plate number or the longitude is null.
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
