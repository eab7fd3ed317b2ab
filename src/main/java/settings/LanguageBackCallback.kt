package settings

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Back on the language screen does what its back icon does.
 */
class LanguageBackCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    /**
     * The listener never reads its view, so null is passed.
     */
    override fun handleOnBackPressed() = PrivacyClickListener(fragment).onClick(null)
}
