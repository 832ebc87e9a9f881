/*
 * Receives network-state broadcasts, records the reported type in NetworkUtils.lastNetworkType,
 * and turns the known types into Event objects posted on the default EventBus for its subscribers.
 */
package app.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils;
import com.bellenia.cxmfinancialriskcontrol.bean.Event;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int networkType;
        Event event;
        if (intent!=null){
            // The intent is expected to carry an Integer extra named network_state. The value is
            // stored before the mapping, so an unmapped type still updates lastNetworkType.
            NetworkUtils.lastNetworkType= (Integer) intent.getExtras().get("network_state");
            networkType=NetworkUtils.lastNetworkType;
            // Mapping is -1 to Event(1), 1 to Event(12), 2 to Event(13). Any other value posts
            // nothing.
            switch (networkType){
                case -1:
                    event=new Event(1);
                    EventBus.getDefault().post(event);
                    break;
                case 1:
                    event=new Event(12);
                    EventBus.getDefault().post(event);
                    break;
                case 2:
                    event=new Event(13);
                    EventBus.getDefault().post(event);
                    break;
            }
        }

    }


}
