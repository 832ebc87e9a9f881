/*
 * Click handler that ends the car selection activity it holds with finish; unlike the toggle
 * listeners, it sets no result first.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;

public final class CloseSelectedCarClickListener implements View.OnClickListener {
   public final SelectedCarActivity activity;

   public CloseSelectedCarClickListener(SelectedCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
