package dialog

import android.app.AlertDialog
import android.content.Context
import translate.cat.meaning.R

/**
 * Asks to go on: OK runs onConfirm, Cancel only closes.
 */
class ConfirmDialog(context: Context, onConfirm: () -> Unit) : AlertDialog(context) {
    init {
        setMessage(context.getString(R.string.confirm_song))
        // AlertDialog closes itself after either button, so neither handler has to dismiss it.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> onConfirm() }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
