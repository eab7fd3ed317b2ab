/*
 * Checks the songs tab. Offline, tapping a song shows a message and no dialog. Online, the tap
 * asks first: OK plays that song after the interstitial, and Cancel closes the dialog without
 * playing anything.
 */
package com.zalrino.cattranslate

import android.app.AlertDialog
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import translate.cat.meaning.R

@RunWith(RobolectricTestRunner::class)
class SongTest {
    /**
     * The network is dropped after the activity starts but before the tab opens. The function
     * checks that "Sleepy cat" is listed, taps "Happy cat" and returns the latest alert dialog, or
     * null if none was shown.
     */
    private fun tapSong(online: Boolean): AlertDialog? {
        val activity = startMain()
        if (!online) shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val songs = activity.openTab(R.id.navigation_song).requireView()
        assertTrue(songs.findText("Sleepy cat") != null)
        songs.findText("Happy cat")!!.performClick()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun offlineTapShowsMessageAndNoDialog() {
        // Null means no alert dialog was shown during this test.
        assertNull(tapSong(online = false))
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun okPlaysTheChosenSongAfterTheInterstitial() {
        val players = trackPlayers()
        tapSong(online = true)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs anything that the OK handler posted before the players are checked.
        idle()
        // single also checks that exactly one player was made, for the song that was tapped.
        assertEquals(R.raw.song_happy, players.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }

    @Test
    fun cancelPlaysNothing() {
        val players = trackPlayers()
        val dialog = tapSong(online = true)!!
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Not a single player was created, not even one that was never started.
        assertTrue(players.isEmpty())
        assertTrue(!dialog.isShowing)
    }
}
