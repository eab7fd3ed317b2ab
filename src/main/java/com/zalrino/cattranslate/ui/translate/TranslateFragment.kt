/*
 * Plays a randomly chosen looping cat sound and shows an elapsed-seconds counter while it plays.
 * initViews picks the sound, stores its resource id in DataInfo and prepares a MediaPlayer through
 * startPlayback, which does not start it. The play button starts the player and the ticker, while
 * pause(), the dog button and the host activity's stop callback halt both. The ticker and the
 * buttons share isResumable and playbackPosition, and the player is released when the view is
 * destroyed.
 */
package com.zalrino.cattranslate.ui.translate

import adapter.CatAdapter
import ads.AdsManager
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.zalrino.cattranslate.ui.record.RecordActivity
import com.zalrino.cattranslate.utils.DataInfo
import common.SoundData
import common.TimeFormat
import databinding.FragmentTranslateBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import translate.cat.meaning.R
import utils.SafeClickListener

class TranslateFragment : BaseFragment<FragmentTranslateBinding>() {
    private var catAdapter: CatAdapter? = null
    private var mediaPlayer: MediaPlayer? = null
    private var pendingCatId: Int? = null
    /**
     * Holds the resource id chosen in initViews, so replays through the cat button restart the
     * same sound.
     */
    private var savedCatId: Int? = null
    private var isResumable = true
    private var timeRecord = 0
    private val handler = Handler()
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private var job: Job = scope.launch { }
    private var playbackPosition = 0

    // Ticks the elapsed playback time once per second while playing.
    private var ticker: Runnable = object : Runnable {
        override fun run() {
            // If pause() runs before a queued tick, isResumable is false and that tick exits
            // without counting or reposting.
            if (!isResumable) return
            playbackPosition++
            binding?.let { it.tvCountTime.text = TimeFormat.format(playbackPosition.toLong()) }
            // Reposting from inside run() keeps the ticker going until removeCallbacks(ticker)
            // or isResumable turns false.
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping and releasing before dropping the reference frees the player's resources along
        // with the view.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        // Cancelling the scope also ends job, since job was launched in this scope.
        scope.cancel()
    }

    override fun onPause() {
        super.onPause()
        pause()
        if (job.isActive) {
            job.cancel()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTranslateBinding {
        return FragmentTranslateBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        arguments?.let {
            timeRecord = it.getInt("time_record", 2)
        }

        // Pick a random sound, avoiding the last played one when there is one.
        val lastCatId = DataInfo.INSTANCE.audioCat
        // A stored value of -1 means no sound was played before; otherwise the previous id is
        // filtered out, e.g. with sounds A, B, C and last A, the pick is B or C.
        val sound = if (lastCatId != -1) {
            SoundData.catSounds.filter { it.resId != lastCatId }.random()
        } else {
            SoundData.catSounds.random()
        }
        DataInfo.INSTANCE.audioCat = sound.resId
        savedCatId = DataInfo.INSTANCE.audioCat

        savedCatId?.let { startPlayback(it) }

        val imPlay = binding!!.imPlay
        imPlay.setOnClickListener(SafeClickListener(500L) {
            isResumable = true
            mediaPlayer?.start()
            // Removing first keeps a single ticker chain; pressing play twice would otherwise post
            // two runnables and count two seconds per real second.
            handler.removeCallbacks(ticker)
            handler.post(ticker)
        })
        val imPause = binding!!.imPause
        imPause.setOnClickListener(SafeClickListener(500L) { pause() })
        val imvMenu = binding!!.imvMenu
        imvMenu.setOnClickListener(SafeClickListener(500L) {
            findNavController().navigate(R.id.action_navigation_translate_to_setting2)
        })
        val imCat = binding!!.imCat
        imCat.setOnClickListener(SafeClickListener(500L) {
            // pendingCatId records the choice, while playback restarts from savedCatId set in
            // initViews.
            pendingCatId = savedCatId
            savedCatId?.let { startPlayback(it) }
        })
        val imDog = binding!!.imDog
        imDog.setOnClickListener(SafeClickListener(500L) {
            pendingCatId = null
            pause()
        })

        (activity as RecordActivity).onStopRecording = { pause() }

        binding!!.imHome.setOnClickListener {
            findNavController().navigate(R.id.action_navigation_translate_to_navigation_home)
        }
    }

    private fun pause() {
        // Clearing isResumable with removeCallbacks keeps the ticker from running again until play
        // sets it back to true.
        isResumable = false
        mediaPlayer?.pause()
        handler.removeCallbacks(ticker)
    }

    override fun initAds() {
        // requireActivity throws when the fragment is not attached, so the banner is only
        // requested while isAdded is true.
        if (isAdded) {
            // Reuses the shared AdsManager, or creates, registers and initializes one on first
            // use.
            val adsManager = AdsManager.instance ?: AdsManager().also { AdsManager.instance = it }.also { it.initialize() }
            AdsManager.showBanner(
                adsManager,
                requireActivity(),
                binding!!.layoutAds,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                null
            )
        }
    }

    private fun startPlayback(catId: Int) {
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        // The new player is only created and set to loop here; it starts on the play button, and
        // the counter resets to zero to match the fresh sound.
        mediaPlayer = MediaPlayer.create(activity, catId)
        mediaPlayer?.isLooping = true
        binding!!.tvCountTime.text = TimeFormat.format(0L)
        playbackPosition = 0
    }

    override fun initData() {}
}
