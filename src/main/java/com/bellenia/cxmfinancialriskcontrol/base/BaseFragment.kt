/*
 * Base for fragments. It inflates getLayoutId; then onViewCreated creates the handler, calls
 * initViews, registers with EventBus if enabled, and tries lazyLoad. lazyLoad runs once per
 * instance, at the later of two moments: when the view exists and when the user-visible hint
 * becomes true. Views found by id are cached until the view is destroyed.
 */
package com.bellenia.cxmfinancialriskcontrol.base

import android.os.Bundle
import android.os.Handler
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.platform.ToastUtils
import runnable.ScheduleRunnable

abstract class BaseFragment : Fragment() {

    private lateinit var mHandler: Handler

    private var isViewCreated = false

    /**
     * Set after the first lazyLoad and never reset, so a recreated view does not load again.
     */
    private var isLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        mHandler = Handler()
        initViews()
        // The isRegistered check prevents a second registration when the view is recreated for the
        // same instance, since onDestroyView does not unregister.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        lazyLoadIfNeeded()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoadIfNeeded()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<Any>) {
        onEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(event: Event<Any>) {
        onStickyEvent(event)
    }

    private fun lazyLoadIfNeeded() {
        // e.g. a pager page created before it is shown has its view but no hint, so loading waits
        // for setUserVisibleHint(true). A page marked visible before its view exists waits for
        // onViewCreated.
        if (userVisibleHint && isViewCreated && !isLoaded) {
            lazyLoad()
            isLoaded = true
        }
    }

    protected open fun lazyLoad() {}

    @LayoutRes
    abstract protected fun getLayoutId(): Int

    open fun scheduleDelayed() {
        // Posts a ScheduleRunnable for this fragment after 500 ms. mHandler exists only after
        // onViewCreated, so calling this earlier throws.
        mHandler.postDelayed(ScheduleRunnable(this), 500)
    }

    open protected fun isEventBusEnabled(): Boolean = false

    abstract protected fun initViews()

    open fun showLoading() {
        mLoading?.show()
    }

    open fun hideLoading() {
        mLoading?.dismiss()
    }

    /** Views looked up once by id under getView() and kept until clearViewCache. */
    private val cachedViews = HashMap<Int, View?>()

    open fun findCachedView(id: Int): View? {
        cachedViews[id]?.let { return it }
        // Lookups go through getView(), so before onCreateView or after onDestroyView this returns
        // null and caches nothing.
        return view?.findViewById<View>(id)?.also { cachedViews[id] = it }
    }

    open fun findCachedViewById(id: Int): View? = findCachedView(id)

    open fun clearViewCache() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops references to the destroyed view tree, so a new view is not served
        // views from the old one.
        clearViewCache()
    }

    /** The fragment's view; throws while there is none. */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    open protected fun onEvent(event: Event<Any>) {}

    open protected fun onStickyEvent(event: Event<Any>) {}

    open fun showToast(msg: String) {
        ToastUtils.showShortCached(msg)
    }

    /**
     * Null if the fragment has no activity at first access. The lazy value then stays null, so
     * showLoading and hideLoading do nothing for this instance.
     */
    private val mLoading: LoadingDialog? by lazy { activity?.let { LoadingDialog(it) } }

    open val mPermissions: RxPermissions by lazy { RxPermissions(this) }
}
