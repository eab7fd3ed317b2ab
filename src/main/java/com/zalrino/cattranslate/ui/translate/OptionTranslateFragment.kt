/*
 * Offers two translation modes, person (ctPerson) and dog (ctDog). Each tap checks connectivity,
 * and when online showAdThenNavigate shows an interstitial with a TranslateAdCallback that carries
 * the chosen mode. openRecordScreen starts RecordActivity with the "key_is_person" extra, which
 * RecordingFragment reads back into isPerson. Offline taps show the please_connect message.
 * initAds loads a banner into layoutAds, creating the shared AdsManager only on first use.
 */
package com.zalrino.cattranslate.ui.translate

import ads.AdsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseFragment
import com.zalrino.cattranslate.ui.record.RecordActivity
import databinding.FragmentOptionTranslateBinding
import translate.cat.meaning.R
import translatecallback.TranslateAdCallback
import utils.SafeClickListener

class OptionTranslateFragment : BaseFragment<FragmentOptionTranslateBinding>() {

    companion object {
        /**
         * Both branches build the same intent and differ only in the extra, so isPerson = false
         * yields "key_is_person" = false. requireContext throws if the fragment is not attached.
         */
        fun openRecordScreen(fragment: OptionTranslateFragment, isPerson: Boolean) {
            fragment.startActivity(
                if (isPerson) {
                    Intent(fragment.requireContext(), RecordActivity::class.java).apply {
                        putExtra("key_is_person", true)
                    }

                } else {
                    Intent(fragment.requireContext(), RecordActivity::class.java).apply {
                        putExtra("key_is_person", false)
                    }
                }
            )
        }

        /**
         * Unlike initAds, this does not check isAdded. Callers check connectivity first, and moving to
         * the record screen with isPerson is left to TranslateAdCallback.
         */
        fun showAdThenNavigate(fragment: OptionTranslateFragment, isPerson: Boolean) {
            // Lazily create the shared ads manager
            if (AdsManager.instance == null) {
                synchronized(AdsManager::class.java) {
                    if (AdsManager.instance == null) {
                        // The second null test inside the lock makes sure only one thread creates
                        // and initializes the manager.
                        AdsManager().also { AdsManager.instance = it }.initialize()
                    }
                }
            }
            val manager = AdsManager.instance!!
            // requireActivity throws IllegalStateException if the fragment has been detached by
            // the time this runs.
            manager.showInterstitial(
                fragment.requireActivity(),
                "YOUR_TRANSLATE_INTERSTITIAL_AD_UNIT_ID",
                TranslateAdCallback(fragment, isPerson)
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentOptionTranslateBinding {
        return FragmentOptionTranslateBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {
        // The 500 ms SafeClickListener drops quick repeat taps, so one double tap asks for one
        // interstitial.
        binding!!.ctPerson.setOnClickListener(SafeClickListener(500L) {
            // A missing active network, or a NullPointerException while querying, counts as
            // offline.
            val isConnected = try {
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: NullPointerException) {
                e.printStackTrace()
                false
            }
            if (isConnected) {
                // true selects the person mode; the ctDog handler below passes false into the same
                // path.
                showAdThenNavigate(this, true)
            } else {
                showMessage(getString(R.string.please_connect))
            }
        })
        // Same connectivity check as the person tile; only the mode flag differs.
        binding!!.ctDog.setOnClickListener(SafeClickListener(500L) {
            val isConnected = try {
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: NullPointerException) {
                e.printStackTrace()
                false
            }
            if (isConnected) {
                // false reaches TranslateAdCallback and, through openRecordScreen, becomes
                // "key_is_person" = false.
                showAdThenNavigate(this, false)
            } else {
                showMessage(getString(R.string.please_connect))
            }
        })
    }

    override fun initAds() {
        // The banner loads only when isAdded is true; otherwise layoutAds is left untouched.
        if (isAdded) {
            // Lazily create the shared ads manager
            if (AdsManager.instance == null) {
                synchronized(AdsManager::class.java) {
                    if (AdsManager.instance == null) {
                        AdsManager().also { AdsManager.instance = it }.initialize()
                    }
                }
            }
            val manager = AdsManager.instance!!
            // A null callback means this fragment does nothing when the banner loads, fails or is
            // clicked.
            AdsManager.loadBanner(
                manager,
                requireActivity(),
                binding!!.layoutAds,
                "YOUR_TRANSLATE_BANNER_AD_UNIT_ID",
                null
            )
        }
    }

    override fun initData() {
    }
}
