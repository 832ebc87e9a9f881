/*
 * Playback settings screen that shows the stored play speed as a label and a base-location
 * checkbox, both read through SharedPrefsHelper. Toggling the checkbox saves the choice and posts
 * an Event with code 299 on the default EventBus. Tapping the speed label goes to
 * PlaySettingDialogClickListener. The lazily built PlayMultipleDialog sends its selection to
 * PlaySpeedSelectListener.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.constants.PreferenceKeys
import app.listeners2.PlaySettingCloseListener
import app.listeners2.PlaySettingDialogClickListener
import app.listeners2.PlaySpeedSelectListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.widget.PlayMultipleDialog
import org.greenrobot.eventbus.EventBus

class PlaySettingActivity : BaseActivity() ,CompoundButton.OnCheckedChangeListener{

    /**
     * The dialog is built on first access, which happens in setupListeners when its click listener
     * is assigned.
     */
    val mPlayMultipleDialog: PlayMultipleDialog by lazy { PlayMultipleDialog(this)  }
    private var baseLocationChecked = false
    /**
     * The same Event instance is reused for every post; its code and data are overwritten before
     * each one.
     */
    var playEvent=Event<Int>(299)
    /**
     * The stored speed defaults to 10, and onPreInit maps it to the label text.
     */
    var playSpeed = 10 //1倍

    override fun getLayoutId()=R.layout.activity_play_setting


    @SuppressLint("SetTextI18n")
    override fun onPreInit() {
        baseLocationChecked =  SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.baseLocationKey(), false)
        playSpeed = SharedPrefsHelper.getInstance().getIntWithDefault(PreferenceKeys.SettingKeys.getPlaySpeedKey(), 10)
        // Both 2 and 10 display as 1倍, and any other value displays as 2倍; for example, a stored 5
        // shows 2倍.
        when(playSpeed){
            2,10->findViewById<TextView>(R.id.tvSpeed).text="1倍"
            else ->{
                findViewById<TextView>(R.id.tvSpeed).text="2倍"
            }
        }
        // This runs before setupListeners registers the change listener, so restoring the saved
        // state neither posts an event nor rewrites the preference.
        findViewById<CheckBox>(R.id.cbBaseLocation).isChecked=baseLocationChecked
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this,application)
        StatusBarUtils.setImmersive(this)
        findViewById<TextView>(R.id.tvTitle).text="播放设置"
        onPreInit()
        setupListeners()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        playEvent.code = 299
        // When checked, the event carries data 3; when unchecked, it carries 0. In both cases the
        // new state is saved under baseLocationKey after the post.
        if(isChecked){
            playEvent.data = 3
            EventBus.getDefault().post(playEvent)
            SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.baseLocationKey(), true)
        }
        else {
            playEvent.data = 0
            EventBus.getDefault().post(playEvent)
            SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.baseLocationKey(), false)
        }
    }

    private fun setupListeners(){
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(PlaySettingCloseListener(this))
        findViewById<TextView>(R.id.tvSpeed).setOnClickListener(PlaySettingDialogClickListener(this))
        mPlayMultipleDialog.onClickListener = PlaySpeedSelectListener(this)
        findViewById<CheckBox>(R.id.cbBaseLocation).setOnCheckedChangeListener(this)


    }
}
