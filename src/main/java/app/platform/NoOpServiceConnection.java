/*
 * A ServiceConnection whose connect and disconnect callbacks both do nothing, so nothing about the
 * bound service is kept.
 */
package app.platform;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class NoOpServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName className,IBinder service) {}

    @Override
    public void onServiceDisconnected(ComponentName className) {}

}
