/*
 * Base for screens. onCreate sets the layout from getLayoutId, registers the activity with MyApp,
 * computes the status bar height, creates the handler and then calls initViews. It registers with
 * EventBus only when isEventBusEnabled returns true, and onDestroy undoes these steps. Subclasses
 * receive normal and sticky events on the main thread through onEvent and onStickyEvent. They also
 * get a lazily created loading dialog, cached view lookups, toasts, keyboard helpers and a delayed
 * finish.
 */
package com.bellenia.cxmfinancialriskcontrol.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingDialog
import com.lxj.xpopup.core.BasePopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.platform.ToastUtils
import runnable.FinishRunnable

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Pixel height of the system status bar, filled in during onCreate. It is 0 before then, or
     * when the platform has no such dimension.
     */
    open var statusBarHeight = 0
    open val mPermissions: RxPermissions by lazy { RxPermissions(this) }
    open lateinit var loading: BasePopupView
    /**
     * Assigned in initHandler during onCreate; using it earlier throws, because the lateinit is
     * still unset.
     */
    open lateinit var mHandler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        MyApp.addActivity(this)
        statusBarHeight = computeStatusBarHeight()
        // initHandler runs before initViews so subclass setup code can already post to mHandler.
        initHandler()
        initViews()
        // Registration comes last so that events, including sticky ones delivered at registration,
        // reach views that are already built.
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mLoading is lazy, so if the dialog was never shown, this access creates it just before
        // dismissing it.
        mLoading.dismiss()
        MyApp.removeActivity(this)
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
    }

    protected open fun onPreInit() {}

    protected abstract fun getLayoutId(): Int

    protected open fun onPostInit() {}

    protected abstract fun initViews()

    protected open fun isEventBusEnabled(): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<Any>) {
        onEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(event: Event<Any>) {
        onStickyEvent(event)
    }

    open protected fun onEvent(event: Event<Any>) {}

    open protected fun onStickyEvent(event: Event<Any>) {}

    open fun showLoading() {

        mLoading.show()
    }

    open fun hideLoading() {
        mLoading.dismiss()
    }

    /** Views looked up once by id and kept until clearViewCache. */
    private val cachedViews = HashMap<Int, View?>()

    /**
     * A cached null counts as a miss, so an id that is not found is looked up again on each call.
     * Found views stay cached until clearViewCache.
     */
    open fun findCachedView(id: Int): View? = cachedViews[id] ?: findViewById<View>(id).also { cachedViews[id] = it }

    open fun findCachedViewById(id: Int): View? = findCachedView(id)

    open fun clearViewCache() {
        cachedViews.clear()
    }

    open fun showToast(msg: String) {

        ToastUtils.showShortCached(msg)
    }

    open fun finishDelayed() {
        if (!isFinishing) {
            // Finishes the activity through FinishRunnable after 400 ms. The isFinishing check
            // avoids posting when finishing is already under way.
            mHandler.postDelayed(FinishRunnable(this), 400)
        }
    }

    private val mLoading: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * 显示虚拟键盘
     */
    fun showKeyboard(mEditText: EditText, mContext: Context) {
        val imm: InputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If showSoftInput reports failure, the keyboard is toggled with SHOW_FORCED instead.
        if (!imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    fun hideKeyboard2(mEditText: EditText, mContext: Context) {
        val imm: InputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    protected open fun computeStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and the height stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    protected open fun initHandler() {
        mHandler = Handler()
    }
}
