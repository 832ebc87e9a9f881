/*
 * Rebuilds CarInfoBean from a Parcel through its Parcel constructor and creates CarInfoBean arrays
 * of the requested length.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenia.cxmfinancialriskcontrol.bean.CarInfoBean;

/**
 * Parcelable.Creator of CarInfoBean.
 */
public final class CarInfoCreator implements Parcelable.Creator<CarInfoBean> {

    @Override
    public CarInfoBean createFromParcel(Parcel parcel) {
        return new CarInfoBean(parcel);
    }

    @Override
    public CarInfoBean[] newArray(int size) {
        return new CarInfoBean[size];
    }
}
