/*
 * Holds typed references to the folder-selection dialog's views: a ListView and a TextView under a
 * LinearLayout root. The inflate overloads build the layout and pass its root to bind, which finds
 * both children by id and throws a NullPointerException naming the first absent one.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DialogSelectfolderBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the RelativeLayout roots of the other dialogs here, so bind's
     * cast expects a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvDirectories;

    @NonNull
    public final TextView tvJamesBond;

    private DialogSelectfolderBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDirectories,
            @NonNull TextView tvJamesBond) {
        this.rootView = rootView;
        this.lvDirectories = lvDirectories;
        this.tvJamesBond = tvJamesBond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectfolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectfolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the layout root comes back. Attaching is done by
        // hand and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_selectfolder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectfolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The ListView is found first, so when both views are absent the message names
            // lvDirectories.
            id = R.id.lvDirectories;
            ListView lvDirectories = ViewBindings.findChildViewById(rootView, id);
            if (lvDirectories == null) {
                break missingId;
            }

            id = R.id.tvJamesBond;
            TextView tvJamesBond = ViewBindings.findChildViewById(rootView, id);
            if (tvJamesBond == null) {
                break missingId;
            }

            return new DialogSelectfolderBinding((LinearLayout) rootView, lvDirectories, tvJamesBond);
        }
        // id still holds the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
