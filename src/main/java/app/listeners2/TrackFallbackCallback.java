/*
 * Handles the track query result. It rebuilds the activity's list of track points from the
 * returned records, clears the map and resets the seek bar. It then either schedules drawing and
 * fills the info views from the last record, or shows a no-track toast and moves to the current
 * location. The point list, map, marker and reference point all live on the activity, and
 * TrackPolylineRenderer reads the same point list.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.bean.TrackBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.BanSlidingSeekBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class TrackFallbackCallback implements ResultCallback<TrackBean> {
	@NotNull
	public final TrackActivity activity;

	public TrackFallbackCallback(@NotNull TrackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(@NotNull String msg) {
		// finishDelayed runs first on both paths, before any toast.
		this.activity.finishDelayed();
		this.activity.showToast(msg);
	}

	@SuppressLint({"SetTextI18n"})
	@Override
	public void onSuccess(@NotNull TrackBean t) {
		this.activity.finishDelayed();
		List<TrackBean.DataBean> data = t.getData();
		// size chooses the case: 0 records gives only a toast and a move to the current location,
		// 1 record also fills the info views, and 2 or more rebuild the track.
		int size = data.size();

		TrackBean.DataBean bean;
		LatLng point;
		if (size > 1) {
			// Clears the previous track before any new point is added: the point list, the map
			// overlays and the marker, and the seek bar goes back to 0.
			this.activity.getTrackPoints().clear();
			this.activity.getBaiduMap().clear();
			this.activity.setMarker((Marker)null);
			((BanSlidingSeekBar)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.sb)).setProgress(0);
			TrackActivity trackActivity = this.activity;
			bean = (TrackBean.DataBean)data.get(0);
			double latitude = bean.getLatitude();
			bean = (TrackBean.DataBean)data.get(0);
			// The reference point is set once from record 0 and does not change inside the loop.
			trackActivity.setTempLatLng(new LatLng(latitude, bean.getLongitude()));
			int index = 0;
			int lastIndex = data.size() - 1;
			// Here lastIndex is at least 1, so the loop always runs; it ends through the break
			// after the last record.
			if (index <= lastIndex) {
				do {
					// Record 0 is always kept. A later record is kept when its latitude or
					// longitude differs from record 0.
					bean = (TrackBean.DataBean)data.get(index);
					LatLng tempLatLng = this.activity.getTempLatLng();
					// Points are compared against the first point of the track
					if (index == 0 || tempLatLng.latitude != bean.getLatitude() || this.activity.getTempLatLng().longitude != bean.getLongitude()) {
						// Example: records A, A, B, A give points A and B, and records that all
						// equal A give only A.
						point = new LatLng(bean.getLatitude(), bean.getLongitude());
						this.activity.getTrackPoints().add(point);
					}

					if (index == lastIndex) {
						break;
					}

					++index;
				} while(true);
			}

			// A line needs two or more kept points, so a track whose records all sit at the first
			// position falls through to the no-track toast.
			if (this.activity.getTrackPoints().size() > 1) {
				// All five info views take their values from the last record, data.get(size - 1).
				this.activity.scheduleRefresh();
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvLocationTime)).setText((CharSequence)("定位时间：" + ((TrackBean.DataBean)data.get(size - 1)).getDeviceTime()));
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvUploadTime)).setText((CharSequence)("上传时间：" + ((TrackBean.DataBean)data.get(size - 1)).getReceviceTime()));
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvCarNo)).setText((CharSequence)((TrackBean.DataBean)data.get(size - 1)).getVin());
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvVin)).setText((CharSequence)((TrackBean.DataBean)data.get(size - 1)).getColor());
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvAcc)).setText((CharSequence)((TrackBean.DataBean)data.get(size - 1)).getAcc());
			} else {
				// The map stays cleared and the single kept point stays in the list; the view
				// moves to the current location instead.
				this.activity.showToast("当前车辆暂无行驶轨迹");
				this.activity.moveToCurrentLocation();
			}
		} else {
			this.activity.showToast("当前车辆暂无行驶轨迹");
			// With exactly one record, its values still fill the info views even though no track
			// is drawn; with none, the views keep their old text.
			if (size >= 1) {
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvLocationTime)).setText((CharSequence)("定位时间：" + ((TrackBean.DataBean)data.get(size - 1)).getDeviceTime()));
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvUploadTime)).setText((CharSequence)("上传时间：" + ((TrackBean.DataBean)data.get(size - 1)).getReceviceTime()));
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvCarNo)).setText((CharSequence)((TrackBean.DataBean)data.get(size - 1)).getVin());
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvVin)).setText((CharSequence)((TrackBean.DataBean)data.get(size - 1)).getColor());
				((TextView)this.activity.findCachedView(app.resources.ResourceIds.ViewIds.tvAcc)).setText((CharSequence)((TrackBean.DataBean)data.get(size - 1)).getAcc());
			}

			// Both short-track cases end by moving the map to the current location.
			this.activity.moveToCurrentLocation();
		}

	}
}
