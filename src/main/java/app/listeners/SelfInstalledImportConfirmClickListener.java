/*
 * Click handler that hides the soft keyboard, using the edt field as the anchor, and then closes
 * the import activity; it passes no input on.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledImportActivity;

import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class SelfInstalledImportConfirmClickListener implements View.OnClickListener {
   public final SelfInstalledImportActivity activity;

   public SelfInstalledImportConfirmClickListener(SelfInstalledImportActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SelfInstalledImportActivity target = this.activity;
      EditText input = (EditText)target._$_findCachedViewById(R.id.edt);
      Intrinsics.checkExpressionValueIsNotNull(input, "edt");
      // The field must exist here, because the null check throws before the keyboard is touched or
      // the activity finishes.
      target.hideKeyboard(input);
      this.activity.finish();
   }
}
