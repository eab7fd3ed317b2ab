/*
 * Covers the translate flow. Offline, a tap shows a message and starts nothing. The dog option
 * starts the record screen with "key_is_person" false, and the microphone records for
 * RECORD_SECONDS before moving on to the translation, which gets that count as "time_record". Each
 * opening of the translation picks a different cat sound and stores it under "audioCat". Play runs
 * a one-second clock, and pause or leaving the screen stops both the sound and the clock. The home
 * and menu icons start their activities, and the privacy screen's back icon closes it.
 */
package com.zalrino.cattranslate

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import com.zalrino.cattranslate.ui.main.MainActivity
import com.zalrino.cattranslate.ui.record.RecordActivity
import com.zalrino.cattranslate.ui.recording.RecordingFragment
import com.zalrino.cattranslate.ui.setting.PrivacyActivity
import com.zalrino.cattranslate.ui.translate.TranslateFragment
import com.zalrino.cattranslate.utils.DataInfo
import common.SoundData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import translate.cat.meaning.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    /**
     * The connectivity service's shadow from this context controls whether the app sees a network.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun offlineTapShowsMessageAndOpensNothing() {
        val activity = startMain()
        // The network is dropped after start, before the tab is opened and tapped.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.openTab(R.id.navigation_option_translate).requireView().requireViewById<View>(R.id.ct_person).performClick()
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast())
        // Null means the tap started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun dogOpensRecordingThenTranslationWithTheSecondsCounted() {
        val activity = startMain()
        activity.openTab(R.id.navigation_option_translate).requireView().requireViewById<View>(R.id.ct_dog).performClick()
        // nextStartedActivity takes out the intent that was started without launching it, so the
        // record screen is built from it by hand below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, intent.component!!.className)
        // The default is true, so a missing extra also fails this check.
        assertFalse(intent.getBooleanExtra("key_is_person", true))

        val record = Robolectric.buildActivity(RecordActivity::class.java, intent).setup().get()
        val host = record.supportFragmentManager.findFragmentById(R.id.nav_host_record)!!
        val recording = host.childFragmentManager.primaryNavigationFragment as RecordingFragment
        record.requireViewById<View>(R.id.im_mic).performClick()
        // Idling one second past the limit makes sure the step that ends the recording has run.
        idle(RecordActivity.RECORD_SECONDS + 1L)
        assertEquals(R.id.navigation_translate, Navigation.findNavController(record, R.id.nav_host_record).currentDestination!!.id)
        val translate = host.childFragmentManager.primaryNavigationFragment as TranslateFragment
        // The count stops at the limit, not at the extra second that was idled.
        assertEquals(RecordActivity.RECORD_SECONDS, recording.countSeconds)
        assertEquals(recording.countSeconds, translate.requireArguments().getInt("time_record"))
    }

    /**
     * Goes straight to the translation with 3 recorded seconds, skipping the recording, and idles
     * so the fragment's view and sound are set up.
     */
    private fun openTranslation(record: RecordActivity) {
        Navigation.findNavController(record, R.id.nav_host_record).navigate(R.id.navigation_translate, bundleOf("time_record" to 3))
        idle()
    }

    @Test
    fun eachOpeningPicksAnotherCatSoundAndKeepsIt() {
        val players = trackPlayers()
        val record = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val picked = (1..2).map {
            openTranslation(record)
            // The stored value falls back to 0 if nothing was stored, and it must equal the value
            // held in memory.
            val kept = DataInfo.INSTANCE.preferences.getInt("audioCat", 0)
            assertEquals(DataInfo.INSTANCE.audioCat, kept)
            // The newest player plays the stored sound.
            assertEquals(kept, players.last().sourceResId)
            kept
        }
        // The two openings in a row must pick different sounds.
        assertNotEquals(picked[0], picked[1])
        assertTrue(SoundData.catSounds.map { it.resId }.containsAll(picked))
    }

    @Test
    fun playCountsTheClockPauseStopsItAndButtonsNavigate() {
        val players = trackPlayers()
        val controller = Robolectric.buildActivity(RecordActivity::class.java).setup()
        val record = controller.get()
        openTranslation(record)
        val clock = record.requireViewById<TextView>(R.id.tv_count_time)
        record.requireViewById<View>(R.id.im_play).performClick()
        // The clock shows minutes and seconds: 2 seconds after Play it reads "00:02".
        idle(2)
        assertEquals("00:02", clock.text.toString())
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        record.requireViewById<View>(R.id.im_pause).performClick()
        idle(2)
        // Two seconds pass while paused, and the clock still reads "00:02".
        assertEquals("00:02", clock.text.toString())
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.last().state)
        // A second Play while playing keeps one clock.
        record.requireViewById<View>(R.id.im_play).performClick()
        idle(1)
        record.requireViewById<View>(R.id.im_play).performClick()
        idle(2)
        // 2 seconds before the pause, then 1 and 2 seconds after Play, make 5 and "00:05"; a
        // second running clock would count the last 2 seconds twice and show "00:07".
        assertEquals("00:05", clock.text.toString())
        // Leaving the screen pauses the sound and its clock alike.
        controller.pause()
        idle(2)
        // After pause(), two idle seconds leave the clock at "00:05".
        assertEquals("00:05", clock.text.toString())
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.last().state)
        // Duration.ZERO means nothing is left scheduled on the main looper, so no clock tick is
        // still pending.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)

        record.requireViewById<View>(R.id.im_home).performClick()
        // The home icon starts the main activity.
        assertEquals(MainActivity::class.java.name, shadowOf(record).nextStartedActivity.component!!.className)
        record.requireViewById<View>(R.id.imv_menu).performClick()
        // The menu icon starts the privacy activity.
        assertEquals(PrivacyActivity::class.java.name, shadowOf(record).nextStartedActivity.component!!.className)
    }

    @Test
    fun privacyActivityBackIconCloses() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, Intent()).setup().get()
        privacy.requireViewById<View>(R.id.imv_back).performClick()
        // The back icon finishes the privacy activity itself.
        assertTrue(privacy.isFinishing)
    }
}
