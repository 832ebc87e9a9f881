package popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition

/**
 * The app's entry to XPopup. Builder shows a custom popup next to a view; it also builds the
 * confirm dialog (a(title, content, ...)), whose content is made here.
 */
class PopupFactory {

    open class Builder(private val context: Context?) {
        private val builder = XPopup.Builder(context)
        private var dismissOnTouchOutside = true
        private var contentCustomizer: ((View?) -> Unit)? = null

        fun atView(view: View?): Builder {
            builder.atView(view)
            return this
        }

        fun popupPosition(position: PopupPosition): Builder {
            builder.popupPosition(position)
            return this
        }

        fun position(position: PopupPosition): Builder = popupPosition(position)

        fun asCustom(popup: BasePopupView?): BasePopupView? = builder.asCustom(popup)

        /** Whether a tap outside closes the confirm dialog. */
        fun d(dismissOnTouchOutside: Boolean): Builder {
            this.dismissOnTouchOutside = dismissOnTouchOutside
            return this
        }

        /** Gets the confirm dialog's content view before it is shown. */
        fun a(customizer: (View?) -> Unit): Builder {
            contentCustomizer = customizer
            return this
        }

        /**
         * Confirm dialog: title, content, a tips line (R.id.tv_tips, empty) and the two buttons.
         * Either button closes it first, then its listener runs.
         */
        fun a(title: String, content: String, cancelText: String, confirmText: String,
              onConfirm: ((View?) -> Unit)?, onCancel: ((View?) -> Unit)?, isHideCancel: Boolean): Dialog {
            val context = context!!
            val dialog = Dialog(context, R.style.dialog)
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val panel = LinearLayout(context)
            panel.orientation = LinearLayout.VERTICAL
            panel.setBackgroundColor(Color.WHITE)
            panel.setPadding(padding, padding, padding, padding)
            panel.addView(text(context, title, padding).apply { setTypeface(typeface, Typeface.BOLD) })
            panel.addView(text(context, content, padding))
            panel.addView(text(context, "", padding).apply { id = R.id.tv_tips })
            val buttons = LinearLayout(context)
            val cancel = text(context, cancelText, padding)
            cancel.setOnClickListener {
                dialog.dismiss()
                onCancel?.invoke(it)
            }
            cancel.visibility = if (isHideCancel) View.GONE else View.VISIBLE
            val confirm = text(context, confirmText, padding)
            confirm.setTextColor(Color.parseColor("#3C7BF6"))
            confirm.setOnClickListener {
                dialog.dismiss()
                onConfirm?.invoke(it)
            }
            buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            panel.addView(buttons)
            contentCustomizer?.invoke(panel)
            dialog.setContentView(panel, ViewGroup.LayoutParams(context.resources.displayMetrics.widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside)
            return dialog
        }

        private fun text(context: Context, value: String, padding: Int): TextView {
            val view = TextView(context)
            view.text = value
            view.gravity = Gravity.CENTER
            view.setTextColor(Color.DKGRAY)
            view.setPadding(0, padding / 2, 0, padding / 2)
            return view
        }
    }

    /** The same builder under the name the screens use for it. */
    class PopupBuilder(context: Context?) : Builder(context)
}
