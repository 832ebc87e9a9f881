/*
 * Opens the area-picking screen for a tapped city. The city's area names go in as a string-list
 * extra under "area".
 */
package app.installed.listeners

import android.content.Intent
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.bean.CityCodeBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CitySelectAreaActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CitySelectCityActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CitySelectAreaItemClickListener(private val activity: CitySelectCityActivity): BaseQuickAdapter.OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        val intent = Intent(activity, CitySelectAreaActivity::class.java)
        // The row is looked up by position in activity.cityList rather than through the adapter
        // argument, so that list must follow the adapter's row order.
        val areas = (activity.cityList[position] as CityCodeBean.CityBean).area
        intent.putStringArrayListExtra("area", areas as ArrayList<String>)
        activity.startActivity(intent)
    }
}
