/*
 * Turns a track query result into map state on the activity. With two or more records it clears
 * the old points, map overlays, marker and seek bar. It then keeps record 0 plus every record
 * whose position differs from record 0. If at least two points remain, it schedules drawing and
 * fills the info views from the last record; otherwise it shows a no-track toast and moves to the
 * current location. TrackPolylineRenderer reads the point list this callback fills.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.bean.TrackBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.BanSlidingSeekBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TrackLoadCallback implements app.callbacks.ResultCallback<TrackBean> {

	@NotNull
	public final TrackActivity activity;

	public TrackLoadCallback(@NotNull TrackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(@NotNull String msg) {
		// finishDelayed runs before the toast, as on the success path.
		this.activity.finishDelayed();
		this.activity.showToast(msg);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onSuccess(@NotNull TrackBean t) {
		// finishDelayed is called before any branch, so it runs for every result size.
		this.activity.finishDelayed();
		List<TrackBean.DataBean> data = t.getData();
		// Case split: size 0 gives a toast and a move, size 1 also fills the info views, and size
		// 2 or more rebuild the track.
		int size = data.size();
		if (size > 1) {
			// The old track is wiped before the loop, so points from a previous query never mix
			// with new ones.
			this.activity.getTrackPoints().clear();
			this.activity.getBaiduMap().clear();
			this.activity.setMarker(null);
			((BanSlidingSeekBar) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.sb)).setProgress(0);
			TrackActivity activity2 = this.activity;
			TrackBean.DataBean dataBean = data.get(0);
			double latitude = dataBean.getLatitude();
			TrackBean.DataBean dataBean2 = data.get(0);
			// The reference is record 0's position, and the loop compares every later record
			// against it.
			activity2.setTempLatLng(new LatLng(latitude, dataBean2.getLongitude()));
			int i = 0;
			int length = data.size() - 1;
			// i runs over every index from 0 to size - 1, so each record is checked once.
			while (i <= length) {
				// The first record is always kept. A later record is kept when its latitude or
				// longitude differs from the reference.
				TrackBean.DataBean bean = data.get(i);
				LatLng currentLatLng = this.activity.getTempLatLng();
				// Points are compared against the first point of the track
				if (i == 0 || currentLatLng.latitude != bean.getLatitude() || this.activity.getTempLatLng().longitude != bean.getLongitude()) {
					// Example: records (30.1, 120.2), (30.1, 120.2) and (30.3, 120.2) keep the
					// first and the third, which gives 2 points.
					LatLng point = new LatLng(bean.getLatitude(), bean.getLongitude());
					this.activity.getTrackPoints().add(point);
				}
				i++;
			}
			// Fewer than two kept points means every record matched record 0, which is handled
			// below as no track.
			if (this.activity.getTrackPoints().size() > 1) {
				// scheduleRefresh is called before the text views are filled; the views do not
				// depend on it.
				this.activity.scheduleRefresh();
				TextView tvLocationTime = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvLocationTime);
				// Each label prefix is joined with a field of the last record, so a 3-record track
				// shows record 2's device time.
				StringBuilder sb = new StringBuilder();
				sb.append("定位时间：");
				TrackBean.DataBean dataBean3 = data.get(size - 1);
				sb.append(dataBean3.getDeviceTime());
				tvLocationTime.setText(sb.toString());
				TextView tvUploadTime = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvUploadTime);
				StringBuilder sb2 = new StringBuilder();
				sb2.append("上传时间：");
				TrackBean.DataBean dataBean4 = data.get(size - 1);
				sb2.append(dataBean4.getReceviceTime());
				tvUploadTime.setText(sb2.toString());
				TextView tvCarNo = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvCarNo);
				TrackBean.DataBean dataBean5 = data.get(size - 1);
				tvCarNo.setText(dataBean5.getVin());
				TextView tvVin = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvVin);
				TrackBean.DataBean dataBean6 = data.get(size - 1);
				tvVin.setText(dataBean6.getColor());
				TextView tvAcc = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvAcc);
				TrackBean.DataBean dataBean7 = data.get(size - 1);
				tvAcc.setText(dataBean7.getAcc());
				// Returning here means the no-track handling below runs only for a short or
				// collapsed track.
				return;
			}
			// The point list still holds the single kept point, while the map stays cleared.
			this.activity.showToast("当前车辆暂无行驶轨迹");
			this.activity.moveToCurrentLocation();
			return;
		}
		// Reached only with 0 or 1 records.
		this.activity.showToast("当前车辆暂无行驶轨迹");
		// One record still fills the info views from its own fields; zero records leave the views
		// unchanged.
		if (size >= 1) {
			TextView tvLocationTime2 = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvLocationTime);
			StringBuilder sb3 = new StringBuilder();
			sb3.append("定位时间：");
			TrackBean.DataBean dataBean8 = data.get(size - 1);
			sb3.append(dataBean8.getDeviceTime());
			tvLocationTime2.setText(sb3.toString());
			TextView tvUploadTime2 = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvUploadTime);
			StringBuilder sb4 = new StringBuilder();
			sb4.append("上传时间：");
			TrackBean.DataBean dataBean9 = data.get(size - 1);
			sb4.append(dataBean9.getReceviceTime());
			tvUploadTime2.setText(sb4.toString());
			TextView tvCarNo2 = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvCarNo);
			TrackBean.DataBean dataBean10 = data.get(size - 1);
			tvCarNo2.setText(dataBean10.getVin());
			TextView tvVin2 = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvVin);
			TrackBean.DataBean dataBean11 = data.get(size - 1);
			tvVin2.setText(dataBean11.getColor());
			TextView tvAcc2 = (TextView) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvAcc);
			TrackBean.DataBean dataBean12 = data.get(size - 1);
			tvAcc2.setText(dataBean12.getAcc());
		}
		// Both short-track cases end by moving the map to the current location.
		this.activity.moveToCurrentLocation();
	}
}
