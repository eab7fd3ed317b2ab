package com.zalrino.cattranslate.ui.recording

/**
 * What an ad reports back; a full-screen ad also reports its close.
 */
abstract class AdCallback {
    /**
     * Every hook does nothing by default, and subclasses override only what they need.
     */
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad() {}

    open fun onAdClicked() {}

    open fun onAdClosed() {}
}
