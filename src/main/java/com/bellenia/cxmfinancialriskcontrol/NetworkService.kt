/*
 * Registers a receiver for connectivity changes when created and removes it when destroyed; on
 * each change it asks NetworkUtils.getNetType for the current type and rebroadcasts it as a small
 * int.
 */
package com.bellenia.cxmfinancialriskcontrol

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Binder
import android.os.IBinder
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils

/**
 * Bound by NetworkUtils.registerNetworkReceiver while the app runs. It watches the connection and
 * broadcasts NetworkUtils.ACTION with the state under NetworkUtils.STATE_KEY: -1 no network,
 * 1 wifi, 2 any other network.
 */
class NetworkService : Service() {

    private val binder = Binder()

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every type other than None and Wifi falls to else, so any further NetType value
            // reports 2 without a change here.
            val state = when (NetworkUtils.getNetType(context)) {
                NetworkUtils.NetType.None -> -1
                NetworkUtils.NetType.Wifi -> 1
                else -> 2
            }
            sendBroadcast(Intent(NetworkUtils.ACTION).putExtra(NetworkUtils.STATE_KEY, state))
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Returns a bare Binder with no methods of its own, so a bound client gets nothing to call
     * through it.
     */
    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        unregisterReceiver(connectivityReceiver)
        super.onDestroy()
    }
}
