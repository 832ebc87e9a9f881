/*
 * Reads seven trimmed vehicle and owner values from the enter-vehicle screen when clicked and
 * hands them to the activity's validateAndStart, which decides what happens next.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.resources.ResourceIds
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity
import com.bellenia.cxmfinancialriskcontrol.widget.VehicleEditText

class EnterVehicleClickListener(private val mActivity: SelfInstalledEnterVehicleActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Each view is looked up by id and cast to the widget type expected here, so if the view
        // with that id is a different type the cast throws ClassCastException.
        val VIN = mActivity.findViewById<View>(ResourceIds.ViewIds.edtVIN)
            .let { it as EditText }.text.toString().trim()
        val carNumber = mActivity.findViewById<View>(ResourceIds.ViewIds.vetCarNumber)
            .let { it as VehicleEditText }.text.toString().trim()
        val plateType = mActivity.findViewById<View>(ResourceIds.ViewIds.tvGroup)
            .let { it as TextView }.text.toString().trim()
        val carBrand = mActivity.findViewById<View>(ResourceIds.ViewIds.tvCarBrand)
            .let { it as TextView }.text.toString().trim()
        val color = mActivity.findViewById<View>(ResourceIds.ViewIds.tvCarColor)
            .let { it as TextView }.text.toString().trim()
        val name = mActivity.findViewById<View>(ResourceIds.ViewIds.edtCarOwnerName)
            .let { it as EditText }.text.toString().trim()
        val phone = mActivity.findViewById<View>(ResourceIds.ViewIds.edtCarOwnerCall)
            .let { it as EditText }.text.toString().trim()

        // The argument order differs from the reading order: plateType is read third but passed
        // fifth, after carBrand and color, so a change on either side must keep the positions in
        // step.
        mActivity.validateAndStart(VIN, carNumber, carBrand, color, plateType, name, phone)
    }

}
