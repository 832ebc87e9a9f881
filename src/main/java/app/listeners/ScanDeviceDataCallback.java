/*
 * Handles the device lookup result for the import screen. Both outcomes first call the activity's
 * finishDelayed. An error then shows its message as a toast, while success copies the device
 * fields into a DataBean, opens SelfInstalledResultActivity with it under "scanDeviceBean" and
 * finishes the import screen.
 */
package app.listeners;

import android.content.Intent;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.DataBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ScanDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledImportActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScanDeviceDataCallback implements ResultCallback<ScanDeviceBean.DataBean> {
   public final SelfInstalledImportActivity activity;

   public ScanDeviceDataCallback(SelfInstalledImportActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(@NotNull String msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      this.activity.finishDelayed();
      this.activity.showToast(msg);
   }

   @Override
   public void onSuccess(@NotNull ScanDeviceBean.DataBean t) {
      Intrinsics.checkParameterIsNotNull(t, "t");
      this.activity.finishDelayed();
      Intent intent = new Intent(this.activity, SelfInstalledResultActivity.class);
      // Fields follow the DataBean constructor's positional order: address, company id, company
      // name, device id, guid, online flag, time and type name.
      intent.putExtra("scanDeviceBean",
            new DataBean(t.getAddress(), t.getCompanyId(), t.getCompanyName(), t.getDeviceId(), t.getGuid(),
            t.isOnline(), t.getTime(), t.getTypeName()));
      this.activity.startActivity(intent);
      // Finishing after startActivity removes the import screen, so pressing back on the result
      // screen skips it.
      this.activity.finish();
   }
}
