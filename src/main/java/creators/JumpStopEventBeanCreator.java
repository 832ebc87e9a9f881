/*
 * Rebuilds JumpStopEventBean from a Parcel through its Parcel constructor and creates arrays of
 * that type with every slot null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenia.cxmfinancialriskcontrol.bean.JumpStopEventBean;

/**
 * Parcelable.Creator of JumpStopEventBean.
 */
public final class JumpStopEventBeanCreator implements Parcelable.Creator<JumpStopEventBean> {

    @Override
    public JumpStopEventBean createFromParcel(Parcel parcel) {
        return new JumpStopEventBean(parcel);
    }

    @Override
    public JumpStopEventBean[] newArray(int size) {
        return new JumpStopEventBean[size];
    }
}
