package dialogs

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import translate.cat.meaning.R

/**
 * Shown while a full-screen ad is about to appear.
 */
class AdLoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        // Neither back nor a tap outside can close it, so whoever shows it must dismiss it.
        setCancelable(false)
        setContentView(TextView(activity).apply {
            setText(R.string.ad_loading)
            setPadding(48, 48, 48, 48)
        })
    }
}
