package tasks

import android.app.Dialog
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager

/**
 * Closes the loading dialog and shows the manager's loaded interstitial.
 */
class DelayedShowTask(private val manager: AdmobOpenAppManager, adType: Int, private val dialog: Dialog) : Runnable {
    override fun run() {
        dialog.dismiss()
        // Nothing shows without a current activity or a loaded interstitial; the dialog closes
        // regardless.
        manager.currentActivity?.let { manager.mInterstitialAd?.f(it) }
    }
}
