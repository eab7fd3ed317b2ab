/*
 * Each page is built on demand as a RecyclerView holding a CatAdapter for that page's sound list,
 * and it is removed when the pager drops it. The page title comes from the string resource paired
 * with the list.
 */
package home

import adapter.CatAdapter
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import common.SoundData
import translate.cat.meaning.R

/**
 * Two pages, Cat and Dog, each a list of its sounds.
 */
class HomePagerAdapter(private val context: Context, private val resources: Resources) : PagerAdapter() {
    private val pages = listOf(R.string.tab_cat to SoundData.catSounds, R.string.tab_dog to SoundData.dogSounds)

    override fun getCount() = pages.size

    override fun getPageTitle(position: Int): CharSequence = resources.getString(pages[position].first)

    /**
     * instantiateItem returns the RecyclerView itself as the page key, so identity with the view
     * decides the match.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = CatAdapter(context, pages[position].second)
        container.addView(list)
        return list
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
