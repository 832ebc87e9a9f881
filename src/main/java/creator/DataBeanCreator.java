/*
 * Turns a Parcel back into a DataBean through its Parcel constructor and creates DataBean arrays
 * of the requested length.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenia.cxmfinancialriskcontrol.bean.DataBean;

/**
 * Parcelable.Creator of DataBean.
 */
public final class DataBeanCreator implements Parcelable.Creator<DataBean> {

    @Override
    public DataBean createFromParcel(Parcel parcel) {
        return new DataBean(parcel);
    }

    @Override
    public DataBean[] newArray(int size) {
        return new DataBean[size];
    }
}
