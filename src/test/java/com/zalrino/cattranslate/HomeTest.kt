/*
 * Checks the first screen after launch: the five bottom-bar titles in order, the home fragment on
 * show, and its Cat and Dog tabs. A second test picks the Dog tab, taps "Woof" to start the dog
 * sound, and checks that back on home finishes the activity instead of popping a screen.
 */
package com.zalrino.cattranslate

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zalrino.cattranslate.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import translate.cat.meaning.R

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun startsOnHomeWithItsBarAndTabs() {
        val activity = startMain()
        // The README's start: what the launcher's first screen shows.
        println(screenText(activity.window.decorView).joinToString(" | "))
        val bar = activity.requireViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(listOf("Home", "Translate", "Songs", "Games", "Setting"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        assertTrue(activity.shownFragment() is HomeFragment)
        val tabs = activity.requireViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Cat", "Dog"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun dogTabPlaysItsSoundAndBackLeaves() {
        // Tracking starts before the activity is built, so every player it creates is recorded.
        val players = trackPlayers()
        val activity = startMain()
        activity.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        assertEquals(1, activity.requireViewById<ViewPager>(R.id.viewPager).currentItem)
        // findText looks only at views that are shown, so this finds the button on the Dog page
        // that is now selected.
        activity.window.decorView.findText("Woof")!!.performClick()
        // single also checks that the tap created exactly one player.
        assertEquals(R.raw.dog_woof, players.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
