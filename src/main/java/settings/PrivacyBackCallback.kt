package settings

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Back on the privacy screen does what its back icon does.
 */
class PrivacyBackCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    /**
     * The listener ignores its view argument, so null is passed here.
     */
    override fun handleOnBackPressed() = PrivacyClickListener(fragment).onClick(null)
}
