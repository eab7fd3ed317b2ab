/*
 * Hosts the recording screen inside RecordActivity: it reads from the launch intent whether the
 * subject is a person, asks the activity to start recording on the first mic tap, and keeps the
 * latest elapsed seconds the activity reports through a listener set here. initAds creates the
 * shared AdsManager if needed and loads a banner whose callbacks do nothing. Every cast to
 * RecordActivity assumes that activity is the host.
 */
package com.zalrino.cattranslate.ui.recording

import ads.AdsManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrino.cattranslate.ui.record.RecordActivity
import data.RecordData
import databinding.FragmentRecordingBinding
import base.BaseFragment
import utils.SafeClickListener
import java.util.Timer

class RecordingFragment : BaseFragment<FragmentRecordingBinding>() {

    var countSeconds = 0
    var timer: Timer = Timer()

    var isPerson: Boolean? = null
    var isRecordingStarted: Boolean = false
    var recordData: RecordData? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentRecordingBinding {
        return FragmentRecordingBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {
        // isPerson stays null only when the activity has no intent; a missing extra gives false.
        isPerson = requireActivity().intent?.getBooleanExtra("key_is_person", false)
        // Taps within 500 ms are ignored. Only the first tap changes isRecordingStarted, and
        // nothing here resets it.
        binding!!.imMic.setOnClickListener(SafeClickListener(500L) {
            if (!isRecordingStarted) {
                isRecordingStarted = true
                (activity as RecordActivity).startRecording()
            }
        })

        binding!!.imvMenu.setOnClickListener(SafeClickListener(500L) {
            requireActivity().onBackPressed()
        })

        (activity as RecordActivity).recordListener = object : RecordActivity.OnRecordListener {
            // Each report overwrites countSeconds, so it holds the latest time, not a total.
            override fun onTimeChanged(timeRecordInSeconds: Int) {
                countSeconds = timeRecordInSeconds
            }
        }
    }

    override fun initAds() {
        if (isAdded) {
            // Lazily create the shared ads manager
            if (AdsManager.instance == null) {
                // The second null test inside the lock stops two threads that both saw null from
                // each creating a manager.
                synchronized(AdsManager::class.java) {
                    if (AdsManager.instance == null) {
                        AdsManager().also { AdsManager.instance = it }.initialize()
                    }
                }
            }
            val manager = AdsManager.instance!!
            AdsManager.loadBanner(
                manager,
                requireActivity(),
                binding!!.layoutAds,
                "YOUR_RECORDING_BANNER_AD_UNIT_ID",
                object : AdCallback() {
                    override fun onAdLoaded() {}

                    override fun onAdFailedToLoad() {}

                    override fun onAdClicked() {}
                }
            )
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the Timer's background thread once the view is gone.
        timer.cancel()
    }

}
