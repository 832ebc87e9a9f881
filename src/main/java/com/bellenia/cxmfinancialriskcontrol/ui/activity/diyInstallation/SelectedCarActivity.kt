/*
 * Shows a two-level car picker: a brand list with an alphabetical index bar, plus inflated model
 * and design item views for click handling. initViews sets the title and loads the list
 * animations, builds the brand RecyclerView, starts the brand request, then wires the click
 * listeners. The brand adapter and the index decoration are both built on the allCars list.
 * Fetched data and click handling go through callback and listener objects that receive this
 * activity, so they can reach its public fields and view factory methods.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import app.api.RiskControlApi
import app.listeners.CarDesignCollapseListener
import app.listeners.CarDesignToggleListener
import app.listeners.CarModelItemClickListener2
import app.listeners.CloseSelectedCarClickListener
import app.listeners.SelectedCarDataCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import app.ui.CarAdapter

import com.bellenia.cxmfinancialriskcontrol.adapter.CarDesignSectionAdapter
import com.bellenia.cxmfinancialriskcontrol.adapter.CarModelSectionAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.AllCarBean
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignBean
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignSectionBean
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelBean
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelSectionBean
import com.bellenia.cxmfinancialriskcontrol.widget.MyDividerItemDecoration
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar

import app.decoration.IndexBarAdapter

class SelectedCarActivity : BaseActivity() {
    /**
     * Nullable, but setListeners dereferences it with !!, so initRv must run before setListeners.
     */
    var mAdapter: CarAdapter? = null
    lateinit var modelAdapter: CarModelSectionAdapter
    lateinit var designAdapter: CarDesignSectionAdapter
    private var mManager: LinearLayoutManager? = null
    var mDecoration: IndexBarAdapter? = null
    /**
     * Of the three MyRecycleview instances built in initRv, this is the one attached to rv and
     * handed to the IndexBar, so the bar and the list scroll together.
     */
    var layoutManager: MyRecycleview? = null
    var samecarLayoutManager: MyRecycleview? = null
    var sameSeriesLayoutManager: MyRecycleview? = null
    lateinit var inAnim: Animation
    lateinit var outAnim: Animation
    lateinit var inDesignAnim: Animation
    lateinit var outDesignAnim: Animation
    var carSeriesId: String? = null
    /**
     * 所有的车辆品牌
     */
    var allCars: List<AllCarBean.ResultBean> = mutableListOf()

    /**
     * 当前品牌下的车型
     */
    var carModels: MutableList<CarModelSectionBean> = mutableListOf()

    var allDesignSections: MutableList<CarDesignSectionBean> = mutableListOf()

    var allDesigns: MutableList<CarDesignBean.ResultBean.ListBean> = mutableListOf()

    var mDatas: MutableList<AllCarBean.ResultBean> = mutableListOf()

    var carModels2: MutableList<CarModelBean.ResultBean.ListBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_select_car
    }

    /**
     * The order matters: the animations and initRv come first, then the brand request starts, and
     * last setListeners, which needs mAdapter already built.
     */
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text="选择车型"
        inAnim = AnimationUtils.loadAnimation(this, R.anim.anim_list_in)
        outAnim = AnimationUtils.loadAnimation(this, R.anim.anim_list_out)
        // The design pair uses the same animation resources as the list pair, but each load
        // returns a separate Animation instance, so the two pairs hold no state in common.
        inDesignAnim = AnimationUtils.loadAnimation(this, R.anim.anim_list_in)
        outDesignAnim = AnimationUtils.loadAnimation(this, R.anim.anim_list_out)
        initRv()
        onPreInit()
        setListeners()
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(CloseSelectedCarClickListener(this))
        mAdapter!!.setItemClickListener(CarModelItemClickListener2(this))
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener(CarDesignToggleListener(this))
        findViewById<RelativeLayout>(R.id.rlDesignBack).setOnClickListener(CarDesignCollapseListener(this))
    }

    private fun initRv() {
        // The adapter and the index decoration get the same allCars list object as it stands at
        // this moment.
        mAdapter = CarAdapter(this, allCars)
        mDecoration = IndexBarAdapter(this, allCars)
        layoutManager = MyRecycleview(this)
        samecarLayoutManager = MyRecycleview(this)
        sameSeriesLayoutManager = MyRecycleview(this)
        findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // The index decoration is added before the one-pixel vertical divider, so RecyclerView
        // applies it first.
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(mDecoration!!)
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 1))
        // The IndexBar shows the pressed letter in tvSideBarHint and scrolls the list through
        // layoutManager; setNeedRealIndex(true) is passed as given.
        findViewById<IndexBar>(R.id.indexBar)
            .setmPressedShowTextView(findViewById<TextView>(R.id.tvSideBarHint))
            .setNeedRealIndex(true)
            .setmLayoutManager(layoutManager)
    }


    override fun onPreInit() {
        // Requests every car brand; the result is handled by SelectedCarDataCallback, which is
        // given this activity.
        RiskControlApi.instance.getAllCars(SelectedCarDataCallback(this))
    }

    /**
     * init design view
     */
    fun createCarDesignView(onClickListener: View.OnClickListener): View {
        // rvModel's parent is used only to build layout params; attachToRoot is false, so the
        // caller must add the returned view to a container itself.
        val design = layoutInflater.inflate(R.layout.item_service_car_design, findViewById<RecyclerView>(R.id.rvModel).getParent() as ViewGroup, false)
        design.setOnClickListener(onClickListener)
        return design
    }

    /**
     * init models view
     */
    fun createCarModelView(onClickListener: View.OnClickListener): View {
        val car = layoutInflater.inflate(R.layout.item_service_car_model, findViewById<RecyclerView>(R.id.rvModel).getParent() as ViewGroup, false)
        car.setOnClickListener(onClickListener)
        return car
    }
}
