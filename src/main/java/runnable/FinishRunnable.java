package runnable;

import android.app.Activity;

import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity;

/**
 * Posted by BaseActivity.finishDelayed once a reply has arrived: closes the loading dialog when it
 * runs. The callbacks call finishDelayed and then fill the screen, so the screen itself stays.
 */
public final class FinishRunnable implements Runnable {
    public final Activity activity;

    public FinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((BaseActivity) activity).hideLoading();
    }
}
