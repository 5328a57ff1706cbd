/*
 * Holds page fragments and their tab titles in two parallel lists that addFragment fills together.
 * The count, pages and titles are all read from those lists, so fragments must be added before the
 * adapter is given to a pager. Only the current page's fragment is resumed.
 */
package `in`.peldelin.statussaver

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Pages keep FragmentPagerAdapter's "android:switcher:<pager id>:<position>" tags, which WhatsappMain looks up.
class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]
}
