package game

import android.view.View
import com.zalrino.cattranslate.ui.game.GameFragment
import databinding.FragmentGameBinding

/**
 * The Clicker tab: shows page 1 and marks its tab selected.
 */
class ClickerClickListener(private val fragment: GameFragment, private val binding: FragmentGameBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // The fragment's page, the pager and both tab marks must change together, or they fall out
        // of step.
        fragment.currentItem = 1
        binding.viewPager.currentItem = 1
        binding.tvClicker.isSelected = true
        binding.tvChallenge.isSelected = false
    }
}
