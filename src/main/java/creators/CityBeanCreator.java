/*
 * Rebuilds the nested CityCodeBean.CityBean from a Parcel through its Parcel constructor and
 * creates arrays of that type, every slot null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenia.cxmfinancialriskcontrol.bean.CityCodeBean;

/**
 * Parcelable.Creator of CityCodeBean.CityBean.
 */
public final class CityBeanCreator implements Parcelable.Creator<CityCodeBean.CityBean> {

    @Override
    public CityCodeBean.CityBean createFromParcel(Parcel parcel) {
        return new CityCodeBean.CityBean(parcel);
    }

    @Override
    public CityCodeBean.CityBean[] newArray(int size) {
        return new CityCodeBean.CityBean[size];
    }
}
