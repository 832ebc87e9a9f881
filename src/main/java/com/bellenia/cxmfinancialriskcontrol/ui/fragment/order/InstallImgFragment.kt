/*
 * Pages through a given list of image addresses in a ViewPager and shows a counter of the form
 * "1/N". The page listener is tied to this fragment in initViews; loadImages then swaps in the
 * list and builds a new adapter from it, the activity, the url and the token.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.order

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import android.support.v4.view.ViewPager
import android.widget.LinearLayout
import android.widget.TextView
import listeners.InstallImgPageListener
import app.ui.ImagePagerAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import java.util.ArrayList

class InstallImgFragment : BaseFragment() {

    /**
     * Holds the list passed to the most recent loadImages call; showImages reads it.
     */
    var imageList: List<String> = ArrayList()

    private fun setupPageListener() {
        val pageListener = InstallImgPageListener(this)
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).addOnPageChangeListener(pageListener)
    }

    override fun initViews() {
        setupPageListener()
    }

    private fun showImages(url: String, token: String) {
        val adapter = ImagePagerAdapter(imageList, activity, url, token)
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).adapter = adapter
        // Sized to the list, so no page is dropped while swiping; for example, 5 images give a
        // limit of 5.
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).offscreenPageLimit = imageList.size
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).currentItem = 0
        // Reads the first element directly, so an empty list cannot be shown. A first entry equal
        // to this literal hides the tip row; any other content shows the tip with the total count,
        // e.g. "1/2".
        if (imageList[0] == "没有图片") {
            view!!.findViewById<LinearLayout>(ResourceIds.ViewIds.llTip).visibility = android.view.View.GONE
        } else {
            view!!.findViewById<LinearLayout>(ResourceIds.ViewIds.llTip).visibility = android.view.View.VISIBLE
            view!!.findViewById<TextView>(ResourceIds.ViewIds.tvCount).text = "1/" + imageList.size
        }
    }

    fun loadImages(list: List<String>, url: String, token: String) {
        // Must be assigned before showImages runs, because the adapter and the counter both read
        // the field.
        imageList = list
        showImages(url, token)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_img
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
