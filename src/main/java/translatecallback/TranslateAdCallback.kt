package translatecallback

import com.zalrino.cattranslate.ui.recording.AdCallback
import com.zalrino.cattranslate.ui.translate.OptionTranslateFragment

/**
 * Opens the record screen once the interstitial is closed or could not load.
 */
class TranslateAdCallback(private val fragment: OptionTranslateFragment, private val isPerson: Boolean) : AdCallback() {

    /**
     * Closed or failed alike, the user reaches the record screen; isPerson passes through
     * unchanged.
     */
    override fun onAdClosed() = OptionTranslateFragment.openRecordScreen(fragment, isPerson)

    override fun onAdFailedToLoad() = OptionTranslateFragment.openRecordScreen(fragment, isPerson)
}
