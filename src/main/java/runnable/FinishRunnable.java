package runnable;

import android.app.Activity;

/**
 * Posted by BaseActivity.finishDelayed: finishes the activity when it runs.
 */
public final class FinishRunnable implements Runnable {
    public final Activity activity;

    public FinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
