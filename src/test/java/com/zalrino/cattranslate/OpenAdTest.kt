/*
 * Moves the app between background and foreground to drive the app-open ad manager. Online, each
 * return shows the loaded app-open ad and loads a new one. Offline, the same ad is kept. With
 * openType set to "inter", one return loads an interstitial and the next one shows it after a
 * loading dialog. Ad loads answer through tasks posted to the main looper, so the test idles the
 * looper to move things on.
 */
package com.zalrino.cattranslate

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.zalrino.cattranslate.ui.main.MainActivity
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager
import dialogs.AdLoadingDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class OpenAdTest {
    @Test
    fun foregroundShowsTheAdOnlineOnlyAndInterShowsAfterItsDialog() {
        // Android creates the manifest's providers as the app starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val manager = AdmobOpenAppManager.InstanceHolder.getInstance()
        // setup brings the activity to resumed, which puts the process in the foreground for the
        // first time.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The app's process leaves the foreground 700 ms after its last activity stops.
        val backAndForth = {
            controller.pause().stop()
            idle(1)
            controller.restart().resume()
            idle()
        }
        // Idling lets the first posted load answer, so an app-open ad is in place.
        idle()
        val first = manager.openAppAd
        assertNotNull(first)
        backAndForth()
        // A different object means the first ad was shown and used up, and its reload answered
        // during the idle.
        assertNotSame(first, manager.openAppAd)
        assertNotNull(manager.openAppAd)

        val next = manager.openAppAd
        network.setActiveNetworkInfo(null)
        backAndForth()
        // Offline, the manager neither shows nor reloads, so the very same ad is still held.
        assertSame(next, manager.openAppAd)

        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        manager.openType = "inter"
        backAndForth()
        // On the first return with "inter", the interstitial is only loaded, not shown.
        val interstitial = manager.mInterstitialAd
        assertNotNull(interstitial)
        backAndForth()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AdLoadingDialog && dialog.isShowing)
        // While the dialog shows, the loaded interstitial has not been used yet.
        assertSame(interstitial, manager.mInterstitialAd)
        // Stepping one task at a time stops right after the task that dismisses the dialog and
        // shows the ad, before the reload started by the show gets its answer; idle() would run
        // both.
        while (dialog.isShowing) shadowOf(Looper.getMainLooper()).runOneTask()
        // Shown and dismissed, the interstitial is used up; its reload is under way.
        assertNull(manager.mInterstitialAd)
        idle()
        // Idling runs the reload's posted answer, so a new interstitial is held.
        assertNotNull(manager.mInterstitialAd)
    }
}
