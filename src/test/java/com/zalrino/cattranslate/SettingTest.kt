/*
 * Checks the settings tab. Picking a language and pressing Done starts the main activity again in
 * that language, and a later plain start keeps it. From both the language and the privacy screen,
 * the back icon and system back each return to settings with the bottom bar shown again.
 */
package com.zalrino.cattranslate

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalrino.cattranslate.ui.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translate.cat.meaning.R

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * The first bar item's title shows which language's strings the activity loaded.
     */
    private fun homeTitle(activity: android.app.Activity) =
        activity.requireViewById<BottomNavigationView>(R.id.nav_view).menu.getItem(0).title.toString()

    @Test
    fun chosenLanguageRelaunchesTheAppInItAndStays() {
        val activity = startMain()
        activity.openTab(R.id.navigation_setting).requireView().requireViewById<View>(R.id.tv_language).performClick()
        idle()
        val language = activity.shownFragment().requireView()
        language.findText("Español")!!.performClick()
        language.requireViewById<View>(R.id.tv_done).performClick()

        // The activity started by Done is not launched by itself, so it is built here from the
        // intent that was captured.
        val relaunched = startMain(shadowOf(activity).nextStartedActivity)
        // locales[0] is the configuration's main locale.
        assertEquals("es", relaunched.resources.configuration.locales[0].language)
        assertEquals("Inicio", homeTitle(relaunched))
        // A start with no intent also shows Spanish, so the choice comes from what was stored, not
        // from the intent.
        assertEquals("Inicio", homeTitle(startMain()))
    }

    @Test
    fun backFromLanguageAndPrivacyReturnsToSettingWithTheBar() {
        val activity = startMain()
        val bar = activity.requireViewById<View>(R.id.nav_view)
        // Each round opens the settings tab again through the bar, then runs the same checks on
        // one row.
        for (row in listOf(R.id.tv_language, R.id.tv_privacy)) {
            activity.openTab(R.id.navigation_setting).requireView().requireViewById<View>(row).performClick()
            idle()
            // These sub-screens hide the bottom bar.
            assertEquals(View.GONE, bar.visibility)
            activity.shownFragment().requireView().requireViewById<View>(R.id.imv_back).performClick()
            idle()
            assertTrue(activity.shownFragment() is SettingFragment)
            assertEquals(View.VISIBLE, bar.visibility)
            activity.shownFragment().requireView().requireViewById<View>(row).performClick()
            idle()
            // System back has to do the same as the back icon: pop to settings and show the bar
            // again.
            activity.onBackPressed()
            idle()
            assertTrue(activity.shownFragment() is SettingFragment)
            assertEquals(View.VISIBLE, bar.visibility)
        }
    }
}
