package com.zalrino.cattranslate

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalrino.cattranslate.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import translate.cat.meaning.R
import java.time.Duration

/** Runs what the main thread has due, after the clock moves on by the given seconds. */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Lets every player load its sound, and returns the players created from now on. */
fun trackPlayers(): List<ShadowMediaPlayer> {
    val players = ArrayList<ShadowMediaPlayer>()
    // Every source is 60 000 ms long and prepares with no delay.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    // The returned list fills later, as each player is created.
    ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    return players
}

/** The texts that the shown views hold, in screen order. */
fun screenText(view: View): List<String> = when {
    // A hidden parent hides its children, so the walk stops there.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
    // Empty texts are skipped.
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The shown view whose text is the given one. */
fun View.findText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    // Depth first; the first match in child order wins.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/**
 * setup takes the activity through create, start and resume and makes it visible.
 */
fun startMain(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/** Picks a tab on the bottom bar and returns the fragment it shows. */
fun MainActivity.openTab(id: Int): Fragment {
    requireViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
    // The tab change is carried out on the main thread, so run it before reading the fragment.
    idle()
    return shownFragment()
}

/**
 * The destination on top of the nav host; throws if the host or its primary fragment is absent.
 */
fun MainActivity.shownFragment(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
