/*
 * Rebuilds CusListBean from a Parcel through its Parcel constructor and creates CusListBean arrays
 * of the requested length.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;

/**
 * Parcelable.Creator of CusListBean.
 */
public final class CusListBeanCreator implements Parcelable.Creator<CusListBean> {

    @Override
    public CusListBean createFromParcel(Parcel parcel) {
        return new CusListBean(parcel);
    }

    @Override
    public CusListBean[] newArray(int size) {
        return new CusListBean[size];
    }
}
