package utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on unless it comes within interval milliseconds of the last one passed.
 */
class SafeClickListener(private val interval: Long, private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    /**
     * Starting at -interval lets the first click through even right after boot.
     */
    private var lastClickTime = -interval

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // A click exactly interval ms later passes; dropped clicks do not restart the wait.
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onSafeClick(view)
    }
}
