/*
 * Hands ViewPager2 the fragment at each position from a list supplied by the caller. The page
 * count is the size of that list.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GamePagerAdapter(private val pages: List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = pages[position]
}
