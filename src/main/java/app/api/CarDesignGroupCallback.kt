/*
 * Parses the response body into a CarDesignBean and groups its list entries by year type, passing
 * the resulting (year type, entries) pairs to the callback. An empty or null list, or a device
 * below Android N, is reported through onError with "无数据" instead.
 */
package app.api

import android.os.Build
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignBean
import app.util.JsonUtils
import app.callbacks.ResultCallback
import app.response.ResponseResult
import app.network.BaseResponseHandler
import java.util.stream.Collectors

/**
 * 处理车系数据并按年份分组的回调
 */
class CarDesignGroupCallback(private val callback: ResultCallback<List<Pair<String, List<CarDesignBean.ResultBean.ListBean>>>>) : BaseResponseHandler() {
    
    override fun onSuccess(responseResult: ResponseResult<String>) {
        // Streams and Collectors need API level N, so older devices go straight to the error
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val carDesignBean = JsonUtils.fromJson(responseResult.body, CarDesignBean::class.java)
            if (carDesignBean.result.list != null && carDesignBean.result.list.isNotEmpty()) {
                // groupingBy collects into a HashMap by default, so the order of the year groups
                // in the list is not guaranteed.
                val map = carDesignBean.result.list!!.stream()
                    .collect(Collectors.groupingBy(CarDesignBean.ResultBean.ListBean::getYeartype))
                
                val groupedList = map.toList()
                
                callback.onSuccess(groupedList)
            } else {
                callback.onError("无数据")
            }
        } else {
            callback.onError("无数据")
        }
    }
}
