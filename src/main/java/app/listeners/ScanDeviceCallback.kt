/*
 * Turns a scanned device result into a list row on the install-result screen. It appends the row
 * to the activity's mList, then refreshes the adapter, the scroll position, the device count and
 * the company hint.
 */
package app.listeners

import android.os.Build
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import app.callbacks.ResultCallback
import app.platform.PredicateHelper
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.DataBean
import com.bellenia.cxmfinancialriskcontrol.bean.ScanDeviceBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity
import java.util.stream.Collectors

class ScanDeviceCallback(
    private val activity: SelfInstalledResultActivity
) :
    ResultCallback<ScanDeviceBean.DataBean> {
    /**
     * On error, the loading indicator closes and the message is shown as a toast.
     */
    override fun onError(msg: String) {
        activity.hideLoading()
        activity.showToast(msg)
    }

    override fun onSuccess(data: ScanDeviceBean.DataBean) {
        activity.hideLoading()
        val bean = DataBean(
            data.address,
            data.companyId,
            data.companyName,
            data.deviceId,
            data.guid,
            data.isOnline,
            data.time,
            data.typeName
        )

        activity.apply {
            mList.add(bean)
            // The stream API needs API 24 (N), so older devices skip de-duplication and show the
            // list just as appended.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // keep a single entry per guid
                mList = mList.stream().distinct()
                    .filter(PredicateHelper.distinctByKey { it.guid }).collect(Collectors.toList()) as ArrayList<DataBean>
                mScanDeviceAdapter.setNewData(mList)
                // Scrolling to the last index keeps the newest scan in view.
                findViewById<RecyclerView>(R.id.rv).scrollToPosition(mList.size - 1)
                findViewById<TextView>(R.id.tvDeviceCount).text = "本次要安装的" + mList.size + "台设备在"
                // The hint uses the first row's company; mList can't be empty here because a row
                // was just added.
                findViewById<TextView>(R.id.tvHintGroup).text = mList[0].companyName.toString()
            }else{
                mScanDeviceAdapter.setNewData(mList)
                findViewById<RecyclerView>(R.id.rv).scrollToPosition(mList.size - 1)
                findViewById<TextView>(R.id.tvDeviceCount).text = "本次要安装的" + mList.size + "台设备在"
                findViewById<TextView>(R.id.tvHintGroup).text = mList[0].companyName.toString()
            }
        }
    }
}
