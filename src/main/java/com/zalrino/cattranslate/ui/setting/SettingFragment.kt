/*
 * Fills BaseFragment's inflateBinding and initViews hooks. Each row click navigates the fragment's
 * own NavController to that row's screen.
 */
package com.zalrino.cattranslate.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import databinding.FragmentSettingBinding
import translate.cat.meaning.R

/**
 * The Setting tab: a row for Language and one for Privacy.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {
        // binding is set by the time initViews runs, because BaseFragment calls it from
        // onViewCreated.
        binding!!.tvLanguage.setOnClickListener { findNavController().navigate(R.id.navigation_language) }
        binding!!.tvPrivacy.setOnClickListener { findNavController().navigate(R.id.navigation_privacy) }
    }
}
