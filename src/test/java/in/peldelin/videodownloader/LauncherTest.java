/*
 * Checks that starting the app from its launcher entry, through the splash, ends on MainActivity
 * with the top-sites grid shown and holding at least one tile. The screen callback does nothing,
 * so no screenshots or text files are written.
 */
package in.peldelin.videodownloader;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.peldelin.videodownloader.activities.MainActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherReachesHomeWithTopSites() throws Exception {
        Activity home = StartApp.launch((name, activity) -> { });

        assertTrue(home instanceof MainActivity);
        RecyclerView topSites = home.findViewById(R.id.page_list);
        assertTrue(topSites.isShown());
        assertTrue(topSites.getAdapter().getItemCount() > 0);
    }
}
