package popup

import android.content.Context
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.ConfirmPopupView

/**
 * The app's entry to XPopup under the names the screens use. Builder places a custom popup at a
 * view; it also builds the confirm popup (layout popup_confirm) with a(title, content, ...).
 */
class PopupFactory {

    open class Builder(private val context: Context?) {
        private val builder = XPopup.Builder(context)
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

        fun asCustom(popup: BasePopupView?): BasePopupView = builder.asCustom(popup)

        /** Whether a tap outside closes the popup. */
        fun d(dismissOnTouchOutside: Boolean): Builder {
            builder.dismissOnTouchOutside(dismissOnTouchOutside)
            return this
        }

        /** Gets the confirm popup's content view once it is created, before it shows. */
        fun a(customizer: (View?) -> Unit): Builder {
            contentCustomizer = customizer
            return this
        }

        /** Confirm popup; each button closes it and calls its listener with the popup. */
        fun a(title: String, content: String, cancelText: String, confirmText: String,
              onConfirm: ((View?) -> Unit)?, onCancel: ((View?) -> Unit)?, isHideCancel: Boolean): ConfirmPopupView {
            val popup = object : ConfirmPopupView(context!!, R.layout.popup_confirm) {
                override fun onCreate() {
                    super.onCreate()
                    contentCustomizer?.invoke(popupImplView)
                }
            }
            popup.setTitleContent(title, content).setCancelText(cancelText).setConfirmText(confirmText)
                    .setListener({ onConfirm?.invoke(popup) }, { onCancel?.invoke(popup) })
            popup.isHideCancel = isHideCancel
            builder.asCustom(popup)
            return popup
        }
    }

    /** The same builder under the other name the screens use. */
    class PopupBuilder(context: Context?) : Builder(context)
}
