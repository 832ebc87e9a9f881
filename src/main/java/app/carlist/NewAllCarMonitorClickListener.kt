/*
 * On the monitor click, stores the selected vehicle ids in shared preferences under the vehicle id
 * key, posts an EventBus event with code 520, then opens CurrCarActivity with jubState set to 1.
 */
package app.carlist

import android.content.Intent
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import org.greenrobot.eventbus.EventBus

class NewAllCarMonitorClickListener(private val activity: NewAllCarActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val ids = activity.mSelectedIds.toString()
        // Strip the surrounding brackets of the list's string form
        val temp = ids.substring(1, ids.length - 1)
        SharedPrefsHelper.getInstance()
            .putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), temp)
        // The ids are saved before this event is posted, so a subscriber that reads the preference
        // gets the new selection.
        val event = Event<Any>(520)
        EventBus.getDefault().post(event)
        val intent = Intent(activity, CurrCarActivity::class.java)
            .putExtra("jubState", 1)
        activity.startActivity(intent)
    }
}
