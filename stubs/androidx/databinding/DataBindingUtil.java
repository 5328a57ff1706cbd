// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime): inflates a layout and
// makes the binding class generated for it; fragment_download_list is the app's only such layout.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.peldelin.videodownloader.R;
import in.peldelin.videodownloader.databinding.FragmentDownloadListBindingImpl;

public class DataBindingUtil {

    /** No app-wide component is set. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent; the layout's root is the child just added.
        if (parent != null && attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        if (layoutId == R.layout.fragment_download_list) {
            return (T) new FragmentDownloadListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("No binding class for layout " + layoutId);
    }
}
