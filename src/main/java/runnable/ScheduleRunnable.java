package runnable;

import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment;

/**
 * Posted by BaseFragment.scheduleDelayed once a request has ended: hides the loading dialog that
 * showLoading opened.
 */
public final class ScheduleRunnable implements Runnable {
    public final BaseFragment fragment;

    public ScheduleRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideLoading();
    }
}
