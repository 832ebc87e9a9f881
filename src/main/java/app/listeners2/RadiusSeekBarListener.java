/*
 * Draws a circular fence on the map as the radius slider moves. Every change checks the circle
 * option and sets the activity's radius to progress plus 100. Only for user-driven changes does it
 * cap the radius at 1000, update the label, clear the map, redraw a marker and a filled circle
 * around the centre point, and zoom to that point.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity;

import org.jetbrains.annotations.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;

// onProgressChanged：设置铁栏半径（seekBar，progress，fromUser）
// onStartTrackingTouch：空方法，不需要它
// onStopTrackingTouch：空方法，不需要它
public final class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final RailSettingActivity activity;

    public RadiusSeekBarListener(RailSettingActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        RadioButton cbCircle = (RadioButton) activity.findCachedView(R.id.cbCircle);
        // Checked on every change, including programmatic ones, so moving the slider always
        // switches the selection to the circle option.
        cbCircle.setChecked(true);
        // The offset sets a minimum of 100: progress 0 gives 100, and progress 950 gives 1050,
        // which the cap below reduces to 1000. Programmatic changes skip the cap.
        activity.setRadius(progress + 100);
        if (fromUser) {
            if (activity.getRadius() > 1000) {
                activity.setRadius(1000);//最大半径为1000
            }
            TextView tvRadius = (TextView) activity.findCachedView(R.id.tvRadius);
            tvRadius.setText(activity.getRadius() + "米");
            //添加覆盖物
            if (activity.getCenterPoint() != null) {
                // Clearing first removes the previous marker and circle, so only one fence is
                // visible after each change.
                activity.getMBaiduMap().clear();
                MarkerOptions option = new MarkerOptions();
                option.flat(true)
                        .anchor(0.5f, 0.5f)
                        .icon(activity.getCenterIcon())
                        .position(activity.getCenterPoint());
                activity.getMBaiduMap().addOverlay(option);

                //画圆，中心点为车辆点
                CircleOptions circleOptions = new CircleOptions()
                        .fillColor(Color.parseColor("#50FC5656"))
                        .center(activity.getCenterPoint())
                        .stroke(new Stroke(5, activity.getResources().getColor(R.color.refresh_scheme_2)))//边框
                        .radius(activity.getRadius());//半径
                activity.getMBaiduMap().addOverlay(circleOptions);
                //以车辆点为中心点，显示地图车辆点
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(activity.getCenterPoint(), 17.0F);
                activity.getMBaiduMap().animateMapStatus(msu);
            } else {
                activity.showToast("当前车辆还没有位置信息");
            }
        }
    }

    /**
     * Starting and stopping a drag need no handling, because all the work happens on each progress
     * change.
     */
    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {

    }
}
