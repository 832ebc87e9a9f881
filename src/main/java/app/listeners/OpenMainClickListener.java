/*
 * Starts MainActivity from the recondition success screen. The success activity is not finished
 * and no intent flags are set, so it stays on the back stack below the new screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.MainActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ReconditionSuccessActivity;

public final class OpenMainClickListener implements View.OnClickListener {
   public final ReconditionSuccessActivity activity;

   public OpenMainClickListener(ReconditionSuccessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Activity context = this.activity;
      Intent intent = new Intent(context, MainActivity.class);
      context.startActivity(intent);
   }
}
