/*
 * Fills the car details screen from a vehicle detail response. On success it hides the loading tip
 * and stores the device list on the activity. It then hands that list to the activity's list
 * adapter and writes each vehicle field into its text view, hiding the plate and model rows when
 * their data is missing. On failure it switches the loading tip to its empty state and shows the
 * error text as a toast.
 */
package app.listeners2;

import android.view.View;
import android.annotation.SuppressLint;
import android.widget.TextView;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.bean.VehicleMoreBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CarDetailsLoadCallback implements ResultCallback<VehicleMoreBean> {
    public final CarDetailsActivity carDetailsActivity;

    /**
     * A failure leaves the earlier field values and device list untouched; only the loading tip
     * and a toast change.
     */
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ((LoadingTip) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.loadingTip)).showEmpty();
        this.carDetailsActivity.showToast(msg);
    }

    @SuppressLint({"SetTextI18n"})
    public void onSuccess(@NotNull VehicleMoreBean vehicleMoreBean) {
        // The parameter check throws for a null response. The later not-null checks throw if the
        // data or its device list is null, which happens after the loading tip is dismissed but
        // before any text view is filled.
        Intrinsics.checkParameterIsNotNull(vehicleMoreBean, "t");
        ((LoadingTip) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.loadingTip)).dismiss();
        CarDetailsActivity carDetailsActivity = this.carDetailsActivity;
        VehicleMoreBean.DataBean data = vehicleMoreBean.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
        List<VehicleMoreBean.DataBean.DevicesBean> devices = data.getDevices();
        Intrinsics.checkExpressionValueIsNotNull(devices, "t.data.devices");
        carDetailsActivity.setDevices(devices);
        VehicleMoreBean.DataBean detail = vehicleMoreBean.getData();
        // The adapter is fed from the activity's getDevices rather than from the local list, so it
        // shows whatever the activity stored just above.
        this.carDetailsActivity.getMCarDetailAdapter().setNewData(this.carDetailsActivity.getDevices());
        Intrinsics.checkExpressionValueIsNotNull(detail, "data");
        // A null plate number hides the plate view. A present plate sets it back to visible,
        // because an earlier load may have hidden the same view.
        if (detail.getPlateNumber() == null) {
            TextView plateNumView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvPlateNum);
            Intrinsics.checkExpressionValueIsNotNull(plateNumView, "tvPlateNum");
            plateNumView.setVisibility(View.GONE);
        } else {
            TextView plateNumView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvPlateNum);
            Intrinsics.checkExpressionValueIsNotNull(plateNumView, "tvPlateNum");
            plateNumView.setVisibility(View.VISIBLE);
            TextView plateNumTextView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvPlateNum);
            Intrinsics.checkExpressionValueIsNotNull(plateNumTextView, "tvPlateNum");
            plateNumTextView.setText(detail.getPlateNumber());
        }
        // VIN, colour, owner, both addresses, company name and creation time are set without any
        // check, so unlike plate and model these rows are never hidden.
        TextView vinView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvVin);
        Intrinsics.checkExpressionValueIsNotNull(vinView, "tvVin");
        vinView.setText(detail.getVin());
        // The model row needs both parts and is hidden if either is missing. With series "A4" and
        // model "2.0T" the text becomes "A4 2.0T". A later load with both parts present makes the
        // row visible again.
        if (detail.getSeriesName() == null || detail.getModelName() == null) {
            TextView carModelView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvCarModel);
            Intrinsics.checkExpressionValueIsNotNull(carModelView, "tvCarModel");
            carModelView.setVisibility(View.GONE);
        } else {
            TextView carModelView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvCarModel);
            Intrinsics.checkExpressionValueIsNotNull(carModelView, "tvCarModel");
            carModelView.setVisibility(View.VISIBLE);
            TextView carModelTextView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvCarModel);
            Intrinsics.checkExpressionValueIsNotNull(carModelTextView, "tvCarModel");
            carModelTextView.setText(detail.getSeriesName() + ' ' + detail.getModelName());
        }
        TextView carColorView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvCarColor);
        Intrinsics.checkExpressionValueIsNotNull(carColorView, "tvCarColor");
        carColorView.setText(detail.getColor());
        TextView carOwnerView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvCarOwner);
        Intrinsics.checkExpressionValueIsNotNull(carOwnerView, "tvCarOwner");
        carOwnerView.setText(detail.getOwnerName());
        TextView homeAddressView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvHomeAddress);
        Intrinsics.checkExpressionValueIsNotNull(homeAddressView, "tvHomeAddress");
        homeAddressView.setText(detail.getHomeAddr());
        TextView workAddressView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvWorkAddress);
        Intrinsics.checkExpressionValueIsNotNull(workAddressView, "tvWorkAddress");
        workAddressView.setText(detail.getCompanyAddr());
        // The company name goes into the view looked up as tvNASA.
        TextView companyNameView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvNASA);
        Intrinsics.checkExpressionValueIsNotNull(companyNameView, "tvNASA");
        companyNameView.setText(detail.getCompanyName());
        TextView addTimeView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvAddTime);
        Intrinsics.checkExpressionValueIsNotNull(addTimeView, "tvAddTime");
        addTimeView.setText(detail.getCreateTime());
        TextView alarmNumView = (TextView) this.carDetailsActivity.findCachedView(ResourceIds.ViewIds.tvAlarmNum);
        Intrinsics.checkExpressionValueIsNotNull(alarmNumView, "tvAlarmNum");
        // String.valueOf turns the count into text. TextView.setText given an int would instead
        // look that number up as a string resource id.
        alarmNumView.setText(String.valueOf(detail.getAlarmCount()));
    }

    public CarDetailsLoadCallback(CarDetailsActivity carDetailsActivity) {
        this.carDetailsActivity = carDetailsActivity;
    }
}
