/*
 * Runnable that draws the activity's track points on the map. It sizes the seek bar to the point
 * count, adds a dotted textured polyline, puts the return marker at point 0, and then animates the
 * camera to fit every point. It reads the same point list the track callbacks fill.
 */
package app.listeners2;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.BanSlidingSeekBar;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackPolylineRenderer implements Runnable {

	public final TrackActivity activity;

	@Override
	public final void run() {
		((BanSlidingSeekBar) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.sb)).setMax(this.activity.getTrackPoints().size());
		ArrayList textureList = new ArrayList();
		BitmapDescriptor mBlueTexture = activity.getArrowIcon();
		textureList.add(mBlueTexture);
		ArrayList textureIndexList = new ArrayList();
		textureIndexList.add(Integer.valueOf(0));
		textureIndexList.add(Integer.valueOf(1));
		textureIndexList.add(Integer.valueOf(2));
		PolylineOptions polylineOptions = new PolylineOptions().width(10).points(activity.getTrackPoints()).dottedLine(true).customTextureList(textureList).textureIndex(textureIndexList);
		this.activity.getBaiduMap().addOverlay(polylineOptions);
		// The marker starts at point 0, the same position the callbacks rewind the seek bar to.
		this.activity.addReturnMarker(0);
		// The bounds grow to cover every point, so the camera update fits the whole track on
		// screen.
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		Iterator pointIterator = activity.getTrackPoints().iterator();
		while(pointIterator.hasNext()) {
			LatLng point = (LatLng) pointIterator.next();
			builder.include(point);
		}
		MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
		this.activity.getBaiduMap().animateMapStatus(statusUpdate);
	}

	public TrackPolylineRenderer(TrackActivity activity) {
		this.activity = activity;
	}
}
