/*
 * Supplies two onboarding pages to a ViewPager2 hosted by a fragment. Each page is an
 * OnBoardGeneralSubFragment built from a step label string, a caption string and a drawable.
 */
package in.peldelin.videodownloader.howtodialogs;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import in.peldelin.videodownloader.R;

public final class howtotwitteradapter extends FragmentStateAdapter {
    public final Context context;

    @Override
    public int getItemCount() {
        // Two pages, so a host that switches its buttons on the last page must treat position 1 as
        // that page.
        return 2;
    }

    public Fragment createFragment(int position) {
        Log.e("errorneed",String.valueOf(position));
        // Position 0 gets step one. Any other position, here only 1, gets step two with the
        // fb_click_download_quality caption.
        if (position == 0) {
            return OnBoardGeneralSubFragment.newInstance(context.getString(R.string.one), context.getString(R.string.click_share_copy_link_to_tweet), R.drawable.twitter1);
        }
        return OnBoardGeneralSubFragment.newInstance(context.getString(R.string.two), context.getString(R.string.fb_click_download_quality), R.drawable.twitter2);
    }
    public howtotwitteradapter(Fragment fragment, Context context) {
        super(fragment);
        this.context = context;
    }
}
