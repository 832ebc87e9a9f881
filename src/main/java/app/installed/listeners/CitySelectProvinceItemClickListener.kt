/*
 * Opens the city-picking screen for a tapped province. The province's cities go in as a
 * parcelable-list extra under "citys".
 */
package app.installed.listeners

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.bean.CityCodeBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CitySelectCityActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CitySelectProvinceActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CitySelectProvinceItemClickListener(private val activity: CitySelectProvinceActivity): BaseQuickAdapter.OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        val intent = Intent(activity, CitySelectCityActivity::class.java)
        // The position indexes activity.provinceList, not the adapter argument, so the list and
        // the shown rows must stay in the same order.
        val cityBeen = (activity.provinceList[position] as CityCodeBean).city
        // The extra takes an ArrayList, so the city list is cast to one.
        intent.putParcelableArrayListExtra("citys", cityBeen as ArrayList<out Parcelable>)
        activity.startActivity(intent)
    }
}
