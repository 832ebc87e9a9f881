/*
 * Shows a given list of image addresses in a ViewPager with a "1/N" counter. initViews attaches a
 * page-change listener built around this fragment, and loadImages later stores the list and
 * rebuilds the adapter. Both look the pager up through view!!, so they need the inflated view to
 * exist.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.order

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import android.annotation.SuppressLint
import android.support.v4.view.ViewPager
import android.widget.LinearLayout
import android.widget.TextView
import listeners.GroupImgPageListener
import app.ui.ImagePagerAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import java.util.ArrayList

class GroupImgFragment : BaseFragment() {

    /**
     * Read by showImages. Each call to loadImages replaces this list rather than adding to it.
     */
    var imageList: List<String> = ArrayList()

    private fun setupPageListener() {
        val pageListener = GroupImgPageListener(this)
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).addOnPageChangeListener(pageListener)
    }

    override fun initViews() {
        setupPageListener()
    }

    /**
     * The lint suppression covers the counter text, which is built by string concatenation below.
     */
    @SuppressLint("SetTextI18n")
    private fun showImages(url: String, token: String) {
        val adapter = ImagePagerAdapter(imageList, activity, url, token)
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).adapter = adapter
        // Keeps every page alive off screen; for example, with 4 images the limit becomes 4.
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).offscreenPageLimit = imageList.size
        // Resets the pager to the first page on every load, which is why the counter below starts
        // at 1.
        view!!.findViewById<ViewPager>(ResourceIds.ViewIds.vp).currentItem = 0
        // The list must hold at least one entry, because the first element is read directly. When
        // that entry equals this literal, the counter strip is hidden; otherwise the strip shows,
        // e.g. "1/3" for three images.
        if (imageList[0] == "没有图片") {
            view!!.findViewById<LinearLayout>(ResourceIds.ViewIds.llTip).visibility = android.view.View.GONE
        } else {
            view!!.findViewById<LinearLayout>(ResourceIds.ViewIds.llTip).visibility = android.view.View.VISIBLE
            view!!.findViewById<TextView>(ResourceIds.ViewIds.tvCount).text = "1/" + imageList.size
        }
    }

    fun loadImages(list: List<String>, url: String, token: String) {
        this.imageList = list
        showImages(url, token)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_img
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
