/*
 * Each tap on the cat adds one to count and shows it. count lives on the fragment rather than the
 * view, so the total is shown again when a new view is created.
 */
package game

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseFragment
import databinding.FragmentTapCatBinding

/**
 * Counts taps on the cat.
 */
class ClickerFragment : BaseFragment<FragmentTapCatBinding>() {
    private var count = 0

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTapCatBinding {
        return FragmentTapCatBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {
        binding!!.tvCount.text = count.toString()
        binding!!.imCat.setOnClickListener {
            count++
            binding!!.tvCount.text = count.toString()
        }
    }
}
