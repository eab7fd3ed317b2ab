package game

import android.view.View
import com.zalrino.cattranslate.ui.game.GameFragment
import databinding.FragmentGameBinding

/**
 * The Challenge tab: shows page 0 and marks its tab selected.
 */
class ChallengeClickListener(private val fragment: GameFragment, private val binding: FragmentGameBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // The fragment's page, the pager and both tab marks must change together, or they fall out
        // of step.
        fragment.currentItem = 0
        binding.viewPager.currentItem = 0
        binding.tvChallenge.isSelected = true
        binding.tvClicker.isSelected = false
    }
}
