// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime): a binding gives the root
// view of its layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
