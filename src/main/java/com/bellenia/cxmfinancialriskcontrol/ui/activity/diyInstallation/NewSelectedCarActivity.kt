/*
 * Builds a car selection screen around a brand list in the rv RecyclerView, with an IndexBar
 * beside it. initViews loads two pairs of panel animations, creates the brand adapter, the index
 * decoration and the layout managers, starts the brand request, and binds click listeners last.
 * The brand, series, model and design lists and their filtered copies are public fields, so the
 * callback and listeners, each given this activity, can read and change them. inflateHeaderView
 * and inflateFooterView build views for the model list, which their callers then attach.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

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
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.NewCarDesignSectionAdapter
import com.bellenia.cxmfinancialriskcontrol.adapter.NewCarModelSectionAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CarBrandBean
import com.bellenia.cxmfinancialriskcontrol.bean.CarSeriesBean
import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean
import com.bellenia.cxmfinancialriskcontrol.widget.MyDividerItemDecoration
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import app.decoration.IndexBarAdapter
import app.listeners.CarBrandCallback
import app.listeners.CarBrandClickListener
import app.listeners.CarDesignCollapseListener2
import app.listeners.CarDesignToggleListener2
import app.listeners.CarSelectBackListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.ui.CarBrandAdapter

class NewSelectedCarActivity : BaseActivity() {
    lateinit var brandAdapter: CarBrandAdapter
    lateinit var modelAdapter: NewCarModelSectionAdapter
    lateinit var designAdapter: NewCarDesignSectionAdapter
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var itemDecoration: IndexBarAdapter
    lateinit var brandRecycler: MyRecycleview
    lateinit var designRecycler: MyRecycleview
    lateinit var modelRecycler: MyRecycleview
    lateinit var panelInAnim: Animation
    lateinit var panelOutAnim: Animation
    /**
     * This second pair is loaded from the same panel_in and panel_out resources, which gives the
     * design panel its own Animation objects, separate from panelInAnim and panelOutAnim.
     */
    lateinit var designInAnim: Animation
    lateinit var designOutAnim: Animation
    private var selectedPosition: Int = 0
    var selectedCarInfo: SelectCarInfoBean? = null
    /**
     * Declared as List but initialised with a mutable list, which the MutableList cast in
     * initRecyclerViews depends on.
     */
    var brandList: List<CarBrandBean.DataBean> = mutableListOf()
    var seriesList = mutableListOf<CarSeriesBean.DataBean>()
    var modelList = mutableListOf<CarSeriesBean.DataBean.BrandModelsBean>()
    var designList = mutableListOf<CarSeriesBean.DataBean.BrandModelsBean>()
    var brandsFiltered = mutableListOf<CarBrandBean.DataBean>()
    var seriesFiltered = mutableListOf<CarSeriesBean.DataBean>()

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(CarSelectBackListener(this))
        brandAdapter.setItemClickListener(CarBrandClickListener(this))
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener(CarDesignCollapseListener2(this))
        findViewById<RelativeLayout>(R.id.rlDesignBack).setOnClickListener(CarDesignToggleListener2(this))
    }

    private fun initRecyclerViews() {
        // The adapter and the index decoration both receive the same brandList instance. If a new
        // list is later assigned to brandList, neither of them sees it.
        brandAdapter = CarBrandAdapter(this, brandList as MutableList<CarBrandBean.DataBean>)
        itemDecoration = IndexBarAdapter(this, brandList)
        brandRecycler = MyRecycleview(this)
        designRecycler = MyRecycleview(this)
        modelRecycler = MyRecycleview(this)
        // MyRecycleview instances serve as layout managers here. brandRecycler is shared by the
        // brand list and the IndexBar.
        findViewById<RecyclerView>(R.id.rv).layoutManager = brandRecycler
        findViewById<RecyclerView>(R.id.rv).adapter = brandAdapter
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1))
        findViewById<IndexBar>(R.id.indexBar)
                .setmPressedShowTextView(findViewById<TextView>(R.id.tvSideBarHint)) //HintTextView
                .setNeedRealIndex(true).setmLayoutManager(brandRecycler)
    }

    override fun onPreInit() {
        // Offline, only a toast appears and nothing is retried, so brandList stays as it was.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance
                    .getCarBrands(CarBrandCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.resetDensity(this, application)
        StatusBarUtils.setImmersive(this)
        findViewById<TextView>(R.id.tvTitle).text = "选择车型"
        panelInAnim = AnimationUtils.loadAnimation(this, R.anim.panel_in)
        panelOutAnim = AnimationUtils.loadAnimation(this, R.anim.panel_out)


        designInAnim = AnimationUtils.loadAnimation(this, R.anim.panel_in)
        designOutAnim = AnimationUtils.loadAnimation(this, R.anim.panel_out)
        // initRecyclerViews has to run before bindClickListeners, which reads the lateinit
        // brandAdapter and would throw if it were unset. Running it first also means the brand
        // request starts only once the adapter exists.
        initRecyclerViews()
        onPreInit()
        bindClickListeners()
    }


    fun inflateFooterView(jumpListener: View.OnClickListener): View {
        val inflater = layoutInflater
        // Inflated against rvModel's parent with attachToRoot false, so the view takes layout
        // parameters from that parent but is not added to it. rvModel's parent must be a
        // ViewGroup, or the cast throws.
        val view = inflater.inflate(R.layout.item_car_model_footer, findViewById<RecyclerView>(R.id.rvModel).parent as ViewGroup, false)
        view.setOnClickListener(jumpListener)
        return view
    }

    /**
     * Works like inflateFooterView, but with the header layout.
     */
    fun inflateHeaderView(jumpListener: View.OnClickListener): View {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.item_car_model_header, findViewById<RecyclerView>(R.id.rvModel).parent as ViewGroup, false)
        view.setOnClickListener(jumpListener)
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_selected_car
    }

}
