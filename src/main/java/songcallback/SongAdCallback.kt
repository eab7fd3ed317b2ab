package songcallback

import android.media.MediaPlayer
import com.zalrino.cattranslate.ui.recording.AdCallback
import com.zalrino.cattranslate.ui.song.SongFragment
import model.SongModel

/**
 * Plays the chosen song once the interstitial is closed or could not load.
 */
class SongAdCallback(private val fragment: SongFragment, private val song: SongModel) : AdCallback() {

    override fun onAdClosed() = play()

    override fun onAdFailedToLoad() = play()

    private fun play() {
        // One song plays at a time.
        player?.release()
        // create gives null when the sound cannot be prepared; then nothing plays and player stays
        // null.
        player = MediaPlayer.create(fragment.requireContext(), song.resId)?.apply { start() }
    }

    companion object {
        /**
         * Shared by every callback, so a new song releases the one before.
         */
        private var player: MediaPlayer? = null
    }
}
