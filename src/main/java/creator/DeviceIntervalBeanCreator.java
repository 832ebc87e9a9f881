/*
 * Rebuilds DeviceIntervalBean from a Parcel; unlike the other creators, it passes itself to the
 * bean's constructor along with the parcel. newArray returns an array whose slots are all null.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceIntervalBean;

/**
 * Parcelable.Creator of DeviceIntervalBean.
 */
public final class DeviceIntervalBeanCreator implements Parcelable.Creator<DeviceIntervalBean> {

    @Override
    public DeviceIntervalBean createFromParcel(Parcel parcel) {
        return new DeviceIntervalBean(parcel, this);
    }

    @Override
    public DeviceIntervalBean[] newArray(int size) {
        return new DeviceIntervalBean[size];
    }
}
