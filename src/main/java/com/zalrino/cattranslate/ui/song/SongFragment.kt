/*
 * Lists songs from SongRepository in a vertical RecyclerView and handles taps on them. A tap
 * checks connectivity first. When online it opens a confirmation dialog, and confirming shows an
 * interstitial whose SongAdCallback gets the fragment and the tapped song. When offline it shows
 * the please_connect message instead. initAds loads a banner into bannerAds through the same
 * lazily created shared AdsManager.
 */
package com.zalrino.cattranslate.ui.song

import ads.AdsManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import databinding.FragmentSongBinding
import dialog.ConfirmDialog
import model.SongModel
import repository.SongRepository
import songcallback.SongAdCallback
import translate.cat.meaning.R

class SongFragment : BaseFragment<FragmentSongBinding>(), SongAdapter.OnSongClickListener {
    var adapter: SongAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSongBinding {
        return FragmentSongBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {
        // Passing this as the listener sends song taps back to onSongClick.
        adapter = SongAdapter(requireContext(), this)
        binding!!.rcvSong.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        adapter?.let {
            // Songs load on the calling thread and replace the adapter's whole list, so a second
            // initViews does not duplicate entries; notifyDataSetChanged then redraws every row.
            val songs = SongRepository.getSongs(requireContext())
            it.songs.clear()
            it.songs.addAll(songs)
            it.notifyDataSetChanged()
        }
    }

    override fun initData() {

    }

    override fun onSongClick(songModel: SongModel) {
        // A null activeNetworkInfo means no active network and counts as offline, as does a
        // NullPointerException thrown while querying.
        val isConnected = try {
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }
        if (isConnected) {
            // The confirmation dialog opens only when online. The interstitial is requested only
            // from the dialog's callback, and only when isAdded is true; otherwise confirming does
            // nothing here.
            ConfirmDialog(requireContext()) {
                if (isAdded) {
                    // Lazily create the shared ads manager
                    if (AdsManager.instance == null) {
                        synchronized(AdsManager::class.java) {
                            // The repeated null check under the lock keeps two threads from both
                            // creating a manager.
                            if (AdsManager.instance == null) {
                                AdsManager().also { AdsManager.instance = it }.initialize()
                            }
                        }
                    }
                    val manager = AdsManager.instance!!
                    // What follows the ad, including anything done with songModel, is left to
                    // SongAdCallback.
                    manager.showInterstitial(
                        requireActivity(),
                        "YOUR_SONG_INTERSTITIAL_AD_UNIT_ID",
                        SongAdCallback(this@SongFragment, songModel)
                    )
                }
            }.show()
        } else {
            // Offline taps open no dialog and request no ad.
            showMessage(getString(R.string.please_connect))
        }

    }

    override fun initAds() {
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
            // Unlike RecordingFragment, null is passed as the banner callback.
            AdsManager.loadBanner(
                manager,
                requireActivity(),
                binding!!.bannerAds,
                "YOUR_SONG_BANNER_AD_UNIT_ID",
                null
            )
        }
    }
}
