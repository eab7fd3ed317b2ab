package settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalrino.cattranslate.ui.main.MainActivity

/**
 * The back icon of a settings screen: the bottom bar shows again and the screen is popped.
 */
class PrivacyClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.requireActivity() as MainActivity).setNavigationVisible(true)
        // Pops one destination; with nothing to pop, the screen stays.
        fragment.findNavController().popBackStack()
    }
}
