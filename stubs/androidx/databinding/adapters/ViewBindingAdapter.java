// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data binding adapters): the
// bottom padding that FragmentDownloadListBindingImpl binds.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                Math.round(padding));
    }
}
