package app.api

import android.os.Build
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignBean
import app.util.JsonUtils
import app.callbacks.ResultCallback
import app.response.ResponseResult
import app.network.BaseResponseHandler
import app.collections.GroupedListUtils
import java.util.stream.Collectors

/**
 * 处理车系数据并按年份分组的回调
 */
class CarDesignGroupCallback(private val callback: ResultCallback<List<Any>>) : BaseResponseHandler() {
    
    override fun onCarDesignSuccess(responseResult: ResponseResult<String>) {
        // Streams and Collectors need API 24 (N), so older devices report no data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val carDesignBean = JsonUtils.fromJson(responseResult.data, CarDesignBean::class.java)
            // A null or empty list is reported as an error, never as an empty grouped result.
            if (carDesignBean.result.list != null && carDesignBean.result.list.isNotEmpty()) {
                // Groups entries by getYeartype. Each year type maps to its entries in their
                // original list order.
                val map = carDesignBean.result.list!!.stream()
                    .collect(Collectors.groupingBy(CarDesignBean.ResultBean.ListBean::getYeartype))
                
                val groupedList = GroupedListUtils.toGroupedList(map)
                
                callback.onResult(groupedList)
            } else {
                callback.onError("无数据")
            }
        } else {
            callback.onError("无数据")
        }
    }
}
