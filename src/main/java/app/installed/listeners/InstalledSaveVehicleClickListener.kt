/*
 * Gathers the vehicle form when the bound view is clicked. The VIN, plate, brand, colour, owner
 * name and owner phone are each read from their views and trimmed, then passed in that order to
 * the activity's saveVehicleInfo.
 */
package app.installed.listeners

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveEnterVehicleActivity
import com.bellenia.cxmfinancialriskcontrol.widget.VehicleEditText

class InstalledSaveVehicleClickListener(private val activity: InstalledSaveEnterVehicleActivity): View.OnClickListener{

    override fun onClick(v: View?) {
        val vin = (activity.findViewById(R.id.edtVIN) as EditText).text.toString().trim()
        // The plate comes from the custom VehicleEditText widget, and its text is read and trimmed
        // just like the plain fields.
        val carId = (activity.findViewById(R.id.vetCarNumber) as VehicleEditText).text.toString().trim()
        val group = (activity.findViewById(R.id.tvGroup) as TextView).text.toString().trim()
        val carBrand = (activity.findViewById(R.id.tvCarBrand) as TextView).text.toString().trim()
        val carColor = (activity.findViewById(R.id.tvCarColor) as TextView).text.toString().trim()
        val carOwner = (activity.findViewById(R.id.edtCarOwnerName) as EditText).text.toString().trim()
        val carCall = (activity.findViewById(R.id.edtCarOwnerCall) as EditText).text.toString().trim()
        // All arguments are positional Strings, so their order must match saveVehicleInfo's
        // parameter order; swapping two would store values in the wrong fields.
        activity.saveVehicleInfo(vin, carId, carBrand, carColor, carOwner, carCall)
    }
}
