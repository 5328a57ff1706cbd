package in.peldelin.videodownloader.fragments.base;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.peldelin.videodownloader.activities.MainActivity;

/**
 * Base of the fragments hosted by MainActivity. Written in Java so that Kotlin callers can use
 * both {@code baseActivity} and {@code getBaseActivity()}.
 */
public class BaseFragment extends Fragment {

    /** The hosting MainActivity, or null while not attached. */
    @Nullable
    public MainActivity getBaseActivity() {
        // Null while not attached. The cast fails if a different activity hosts the fragment.
        return (MainActivity) getActivity();
    }
}
