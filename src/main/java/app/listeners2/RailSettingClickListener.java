/*
 * Opens the rail setting screen with the car chase screen's current coordinate and the customer's
 * id, which is passed as the vehicle id.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RailSettingClickListener implements View.OnClickListener {
    public final CarChaseActivity carChaseActivity;

    public final void onClick(View view) {
        Intent intent = new Intent(this.carChaseActivity, RailSettingActivity.class);
        ChaseBean.DataBean chaseData = this.carChaseActivity.getChaseData();
        Double d = null;
        // Longitude and latitude must both be present. If either is missing, no screen starts and
        // the click is ignored.
        Double d2 = chaseData != null ? chaseData.getLongitude() : null;
        if (d2 != null) {
            double doubleValue = d2.doubleValue();
            // The chase data is read again for the latitude; the longitude came from the first
            // read.
            ChaseBean.DataBean chaseData2 = this.carChaseActivity.getChaseData();
            if (chaseData2 != null) {
                d = chaseData2.getLatitude();
            }
            if (d != null) {
                // LatLng takes latitude first, then longitude. For example, a longitude of 116.4
                // and a latitude of 39.9 give LatLng(39.9, 116.4).
                intent.putExtra("latLng", new LatLng(d.doubleValue(), doubleValue));
                CusListBean customer = this.carChaseActivity.getCustomer();
                // With no customer, the vehicle id extra is put as a null Integer.
                intent.putExtra("vehicleId", customer != null ? Integer.valueOf(customer.getId()) : null);
                this.carChaseActivity.startActivity(intent);
                return;
            }
            return;
        }
        return;
    }

    public RailSettingClickListener(CarChaseActivity carChaseActivity) {
        this.carChaseActivity = carChaseActivity;
    }
}
