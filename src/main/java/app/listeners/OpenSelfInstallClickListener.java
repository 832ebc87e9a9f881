/*
 * Starts SelfInstallAndOerhaul from the recondition success screen with a plain explicit intent;
 * the success screen is not finished and stays underneath.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ReconditionSuccessActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

public final class OpenSelfInstallClickListener implements View.OnClickListener {
   public final ReconditionSuccessActivity activity;

   public OpenSelfInstallClickListener(ReconditionSuccessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Activity context = this.activity;
      Intent intent = new Intent(context, SelfInstallAndOerhaul.class);
      context.startActivity(intent);
   }
}
