package tab

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Back on the home tab leaves the app.
 */
class HomeBackCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Closes the whole activity, whatever the tab's back stack holds.
        fragment.requireActivity().finish()
    }
}
