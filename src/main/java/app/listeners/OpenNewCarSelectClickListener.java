/*
 * Opens NewSelectedCarActivity from the vehicle entry screen and waits for its result.
 */
package app.listeners;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity;

public final class OpenNewCarSelectClickListener implements View.OnClickListener {
   public final SelfInstalledEnterVehicleActivity activity;

   public OpenNewCarSelectClickListener(SelfInstalledEnterVehicleActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity context = this.activity;
      Intent intent = new Intent(context, NewSelectedCarActivity.class);
      // The vehicle entry activity gets 20 back as the request code in onActivityResult when the
      // selection screen finishes.
      context.startActivityForResult(intent, 20);
   }
}
