/*
 * Reads the device number typed into the edt field and, when it is not empty, asks the activity to
 * fetch that device and then hides the keyboard; an empty field shows a toast instead.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledImportActivity;

import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class ImportDeviceNumberClickListener implements View.OnClickListener {
   public final SelfInstalledImportActivity activity;

   public ImportDeviceNumberClickListener(SelfInstalledImportActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      EditText input = (EditText)this.activity._$_findCachedViewById(R.id.edt);
      Intrinsics.checkExpressionValueIsNotNull(input, "edt");
      String guid = input.getText().toString();
      // Only a zero-length string is rejected: "  " is still sent unchanged to fetchDeviceByGuid.
      if (guid.length() == 0) {
         this.activity.showToast("请输入设备号");
      } else {
         this.activity.fetchDeviceByGuid(guid);
         SelfInstalledImportActivity target = this.activity;
         EditText edit = (EditText)target._$_findCachedViewById(R.id.edt);
         Intrinsics.checkExpressionValueIsNotNull(edit, "edt");
         // The keyboard is hidden only once a lookup has started, so on empty input it is left as
         // it was.
         target.hideKeyboard(edit);
      }
   }
}
