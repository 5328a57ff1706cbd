/*
 * Supplies the three pages of the howtomainfragment pager. Each page is an
 * OnBoardGeneralSubFragment built from a step label string, a caption string and a drawable.
 */
package in.peldelin.videodownloader.howtodialogs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import in.peldelin.videodownloader.R;

public final class howtomainadapter extends FragmentStateAdapter {
    /**
     * Used to resolve the page strings each time createFragment builds a page.
     */
    public final Context context;

    @Override
    public int getItemCount() {
        // The pager shows positions 0 to 2 only. howtomainfragment treats position 2 as the last
        // page, so changing this count means changing that check too.
        return 3;
    }

    public Fragment createFragment(int position) {
        // Example: position 1 gets the label R.string.two, the caption play_the_video and the
        // image mockup_2.
        switch (position) {
            case 0:
                return OnBoardGeneralSubFragment.newInstance(context.getString(R.string.one), context.getString(R.string.go_to_website), R.drawable.mockup_1);
            case 1:
                return OnBoardGeneralSubFragment.newInstance(context.getString(R.string.two), context.getString(R.string.play_the_video), R.drawable.mockup_2);
            case 2:
                return OnBoardGeneralSubFragment.newInstance(context.getString(R.string.three), context.getString(R.string.click_the_download_button), R.drawable.mock_3);
            case 3:
                return OnBoardGeneralSubFragment.newInstance(context.getString(R.string.four), context.getString(R.string.secure_media), R.drawable.secure_media);
            default:
                return OnBoardGeneralSubFragment.newInstance(context.getString(R.string.five), context.getString(R.string.disclaimer), R.drawable.on_board_websites);
        }
    }

    /**
     * Passing a fragment makes the page fragments its children, tied to its lifecycle.
     */
    public howtomainadapter(Fragment fragment, Context context) {
        super(fragment);
        this.context = context;
    }
}
