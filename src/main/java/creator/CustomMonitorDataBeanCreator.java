/*
 * Rebuilds CustomMonitorDeviceBean.DataBean objects from a Parcel through the bean's Parcel
 * constructor, and creates arrays of that type, as the Parcelable framework requires.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenia.cxmfinancialriskcontrol.bean.CustomMonitorDeviceBean;

/**
 * Parcelable.Creator of CustomMonitorDeviceBean.DataBean.
 */
public final class CustomMonitorDataBeanCreator implements Parcelable.Creator<CustomMonitorDeviceBean.DataBean> {

    @Override
    public CustomMonitorDeviceBean.DataBean createFromParcel(Parcel parcel) {
        return new CustomMonitorDeviceBean.DataBean(parcel);
    }

    @Override
    public CustomMonitorDeviceBean.DataBean[] newArray(int size) {
        return new CustomMonitorDeviceBean.DataBean[size];
    }
}
