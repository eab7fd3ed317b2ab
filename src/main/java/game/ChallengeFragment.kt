/*
 * Taps are ignored once finished is set. The first tap also posts a one-shot Handler callback that
 * fires CHALLENGE_SECONDS later, sets finished and shows the result. Every tap before then, the
 * first included, adds one to count and shows the new total.
 */
package game

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseFragment
import databinding.FragmentTapCatBinding
import translate.cat.meaning.R

/**
 * Counts taps on the cat for CHALLENGE_SECONDS from the first tap, then shows the result and
 * counts no more.
 */
class ChallengeFragment : BaseFragment<FragmentTapCatBinding>() {
    private var count = 0
    private var started = false
    private var finished = false
    private val handler = Handler(Looper.getMainLooper())

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTapCatBinding {
        return FragmentTapCatBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {
        binding!!.tvCount.text = getString(R.string.challenge_hint, CHALLENGE_SECONDS)
        binding!!.imCat.setOnClickListener {
            if (finished) return@setOnClickListener
            if (!started) {
                started = true
                handler.postDelayed({
                    finished = true
                    binding?.tvCount?.text = getString(R.string.challenge_result, count)
                }, CHALLENGE_SECONDS * 1000L)
            }
            count++
            binding!!.tvCount.text = count.toString()
        }
    }

    override fun onDestroyView() {
        // Drops the pending end-of-challenge callback before BaseFragment nulls binding, so it
        // cannot fire against a missing view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * In seconds; 10 gives a delay of 10000 ms.
         */
        const val CHALLENGE_SECONDS = 10
    }
}
