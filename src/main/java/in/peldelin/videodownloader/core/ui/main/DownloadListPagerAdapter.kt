/*
 * Feeds ViewPager2 two DownloadListFragment pages: position 1 is the completed list and position 0
 * the queued one.
 */
package `in`.peldelin.videodownloader.core.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Page 0: queued (running, paused, failed) downloads; page 1: completed ones. */
class DownloadListPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Any position other than 1 gets the queued page, so more pages would repeat it.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = DownloadListFragment.newInstance(position == 1)
}
