/*
 * Validates and submits feedback. It rebuilds the activity's image file list from its picked items
 * and reads the trimmed text, then calls submitFeedback only when the text is present and at least
 * one image is present.
 */
package app.me.listeners

import app.resources.ResourceIds
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity
import java.io.File

class FeedbackSubmitClickListener(val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The lists are cleared first so that repeated taps rebuild them rather than append to
        // them.
        activity.imageFiles.clear()
        activity.selectedFiles.clear()
        // The loop stops one short of the end, so with 3 entries only indices 0 and 1 become
        // files.
        for (i in 0 until activity.mList.size - 1) {
            activity.imageFiles.add(File(activity.mList[i].url))
        }

        activity.feedbackText = activity.findViewById<EditText>(ResourceIds.ViewIds.edtFeedback).text.toString().trim()
        if (activity.feedbackText!!.isNotEmpty()) {
            if (activity.imageFiles.size > 0) {
                activity.submitFeedback()
            } else {
                activity.showToast("请选择图片")
            }
        } else {
            activity.showToast("请输入反馈内容")
        }
    }
}
