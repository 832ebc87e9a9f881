/*
 * Drives each picker that the vehicle-entry form opens, plus the standalone car picker, and checks
 * what comes back. A form test clicks a row on the form and takes the Intent the form started from
 * nextStarted. follow builds exactly that picker from the Intent and fails if another class was
 * started. After the test acts inside the picker, answer replays the picker's result code and data
 * into the form through receiveResult, and then the form field is read. The same asked Intent goes
 * to both follow and answer, so the result reaches the request the form made.
 */
package com.bellenia.cxmfinancialriskcontrol.self

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.LprActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity
import com.shouzhong.scanner.Result
import com.shouzhong.scanner.ScannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The pickers the vehicle form opens: plate camera, car model, colour. */
class SelfPickersTest : SelfTestBase() {

    /**
     * The form starts with a "devices" list holding one device() entry, the shape the scan screens
     * hand on.
     */
    private fun vehicleForm() = start(SelfInstalledEnterVehicleActivity::class.java,
            Intent().putParcelableArrayListExtra("devices", arrayListOf(device())))

    /** Hands the picker's result back to the form that opened it. */
    private fun answer(form: Activity, asked: Intent, picker: Activity) =
            shadowOf(form).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

    /** SI3: the plate read by the camera lands in the plate field. */
    @Test
    fun plateByCamera() {
        val form = vehicleForm()
        form.findViewById<View>(R.id.iv_scan_scan_two).performClick()
        val asked = nextStarted()!!
        val lpr = follow(asked, LprActivity::class.java)
        // The plate text goes to the scanner view through deliver, with no camera frame involved;
        // the plate screen then sets the result that answer passes on.
        lpr.findViewById<ScannerView>(R.id.scanner).deliver(Result("粤A88888"))
        answer(form, asked, lpr)
        assertEquals("粤A88888", text(form.findViewById(R.id.vetCarNumber)))
    }

    /** SI4: brand, then series, then model; the form shows the choice. */
    @Test
    fun carModel() {
        // Logs in first. The brand list fills in later, so the test waits for its three rows
        // instead of reading the list at once.
        login()
        val form = vehicleForm()
        form.findViewById<View>(R.id.rlCarBrand).performClick()
        val asked = nextStarted()!!
        val picker = follow(asked, NewSelectedCarActivity::class.java)
        val brands = picker.findViewById<RecyclerView>(R.id.rv)
        idleUntil { brands.adapter!!.itemCount == 3 }
        // The click goes to the row's rounded_layout child, not to the row view itself.
        row(brands, 0).findViewById<View>(R.id.rounded_layout).performClick()
        val series = picker.findViewById<RecyclerView>(R.id.rvModel)
        idleUntil { picker.findViewById<View>(R.id.llCarModel).visibility == View.VISIBLE }
        // Series position 1 is the first model of the first series, as the treeId check shows:
        // position 1 maps to seriesList[0].brandModels[0].
        row(series, 1).performClick()
        row(picker.findViewById(R.id.rvDesign), 1).performClick()
        // The picker returns a SelectCarInfoBean under "car_brand", read from the shadow before it
        // is handed to the form.
        val chosen = shadowOf(picker).resultIntent.getParcelableExtra<SelectCarInfoBean>("car_brand")!!
        assertEquals(picker.brandList[0].id, chosen.brandId)
        assertEquals(picker.seriesList[0].brandModels[0].id, chosen.treeId)
        answer(form, asked, picker)
        // The form shows the series name and the model name joined with no separator.
        assertEquals(picker.seriesList[0].name + picker.seriesList[0].brandModels[0].name, text(form.findViewById(R.id.tvCarBrand)))
    }

    /** SI4, the other picker: brand, series, then a design row returns "series design". */
    @Test
    fun carDesign() {
        login()
        // Started on its own with no form behind it, so the result is read only from the shadow.
        val picker = start(SelectedCarActivity::class.java)
        val brands = picker.findViewById<RecyclerView>(R.id.rv)
        idleUntil { brands.adapter!!.itemCount == 3 }
        row(brands, 0).findViewById<View>(R.id.rounded_layout).performClick()
        idleUntil { picker.findViewById<View>(R.id.llCarModel).visibility == View.VISIBLE }
        row(picker.findViewById(R.id.rvModel), 2).performClick() // below the header rows: the brand's first series
        idleUntil { picker.findViewById<View>(R.id.llCarDesign).visibility == View.VISIBLE }
        // carSeriesId holds the chosen series as display text, so it is compared with a name.
        val series = picker.carSeriesId
        assertEquals("别克英朗", series)
        // Design position 2 corresponds to allDesignSections[1]. The returned string is the series
        // and the design joined by one space.
        row(picker.findViewById(R.id.rvDesign), 2).performClick()
        val design = picker.allDesignSections[1].t.name
        assertEquals("$series $design", shadowOf(picker).resultIntent.getStringExtra("car_brand"))
        // The picker finishes itself once its result is set.
        assertEquals(true, picker.isFinishing)
    }

    /** SI5: a colour swatch returns its colour to the form. */
    @Test
    fun carColour() {
        val form = vehicleForm()
        form.findViewById<View>(R.id.rlCarColor).performClick()
        val asked = nextStarted()!!
        val picker = follow(asked, SelfInstalledSelectColorActivity::class.java)
        picker.findViewById<View>(R.id.tvWhite).performClick()
        answer(form, asked, picker)
        assertEquals("白色", text(form.findViewById(R.id.tvCarColor)))
    }
}
