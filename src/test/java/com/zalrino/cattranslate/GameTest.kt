/*
 * Checks the games tab: its two header views switch a pager that cannot be swiped, the clicker
 * page counts taps, and the challenge page stops counting once its time runs out. Each test starts
 * the main activity afresh. After each header click it idles the main looper, so the posted page
 * change has run before the asserts.
 */
package com.zalrino.cattranslate

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zalrino.cattranslate.ui.game.GameFragment
import game.ChallengeFragment
import game.ClickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translate.cat.meaning.R

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private fun openGames() = startMain().openTab(R.id.navigation_game) as GameFragment

    /**
     * single throws unless exactly one child fragment has the type, so that page must already be
     * attached; this is why the clicker test opens its tab first, while the challenge page is page
     * 0 and is present from the start.
     */
    private fun GameFragment.page(type: Class<*>) = childFragmentManager.fragments.single { type.isInstance(it) }.requireView()

    @Test
    fun tabsSwitchPageAndSelection() {
        val game = openGames()
        val pager = game.requireView().requireViewById<ViewPager2>(R.id.viewPager)
        val challenge = game.requireView().requireViewById<View>(R.id.tv_challenge)
        val clicker = game.requireView().requireViewById<View>(R.id.tv_clicker)
        // With swiping off, only the header views can change the page.
        assertFalse(pager.isUserInputEnabled)
        assertTrue(pager.currentItem == 0 && challenge.isSelected && !clicker.isSelected)
        clicker.performClick()
        idle()
        assertEquals(1, pager.currentItem)
        // The fragment's own currentItem has to follow the pager, not just the views.
        assertEquals(1, game.currentItem)
        assertTrue(clicker.isSelected && !challenge.isSelected)
        challenge.performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(0, game.currentItem)
        assertTrue(challenge.isSelected && !clicker.isSelected)
    }

    @Test
    fun clickerCountsTaps() {
        val game = openGames()
        game.requireView().requireViewById<View>(R.id.tv_clicker).performClick()
        idle()
        val page = game.page(ClickerFragment::class.java)
        // Three taps on the cat, with no waits between them, must each be counted.
        repeat(3) { page.requireViewById<View>(R.id.im_cat).performClick() }
        assertEquals("3", page.requireViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun challengeStopsCountingWhenTimeIsUp() {
        val page = openGames().page(ChallengeFragment::class.java)
        repeat(2) { page.requireViewById<View>(R.id.im_cat).performClick() }
        // Moving the clock on by the full limit ends the challenge, so the third tap after it is
        // not counted and the text reports the 2 earlier taps.
        idle(ChallengeFragment.CHALLENGE_SECONDS.toLong())
        page.requireViewById<View>(R.id.im_cat).performClick()
        assertEquals("Time's up: 2 taps", page.requireViewById<TextView>(R.id.tv_count).text.toString())
    }
}
