/*
 * Holds typed references to the views of the site-sorting dialog: a RecyclerView, a LinearLayout,
 * an ImageView, four TextViews and a plain View under a RelativeLayout root. inflate builds the
 * layout and passes its root to bind, which can also be called on a root already inflated from the
 * same layout. bind finds all eight children by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so every field of a returned instance is
 * non-null.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DialogSortingSitesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSortAllSites;

    @NonNull
    public final LinearLayout llSortAllSites;

    @NonNull
    public final RecyclerView rvSort;

    @NonNull
    public final TextView tvApplySort;

    @NonNull
    public final TextView tvCancelSort;

    @NonNull
    public final TextView tvSortAllSites;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Private; the only caller is bind, after every argument has passed its null check.
     */
    private DialogSortingSitesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSortAllSites,
            @NonNull LinearLayout llSortAllSites, @NonNull RecyclerView rvSort, @NonNull TextView tvApplySort,
            @NonNull TextView tvCancelSort, @NonNull TextView tvSortAllSites, @NonNull TextView tvTitle,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.ivSortAllSites = ivSortAllSites;
        this.llSortAllSites = llSortAllSites;
        this.rvSort = rvSort;
        this.tvApplySort = tvApplySort;
        this.tvCancelSort = tvCancelSort;
        this.tvSortAllSites = tvSortAllSites;
        this.tvTitle = tvTitle;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortingSitesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the root are not resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortingSitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to inflate, which keeps the return value the layout root.
        // The root is added to parent afterwards when requested, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_sorting_sites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortingSitesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is assigned ahead of each lookup so that, after a break, it still names the view
            // that failed.
            id = R.id.iv_sort_all_sites;
            ImageView ivSortAllSites = ViewBindings.findChildViewById(rootView, id);
            if (ivSortAllSites == null) {
                break missingId;
            }

            id = R.id.ll_sort_all_sites;
            LinearLayout llSortAllSites = ViewBindings.findChildViewById(rootView, id);
            if (llSortAllSites == null) {
                break missingId;
            }

            id = R.id.rv_sort;
            // The generic lookup returns whatever view has this id; if it is not a RecyclerView,
            // the assignment throws ClassCastException instead of the missing-id error.
            RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }

            id = R.id.tv_apply_sort;
            TextView tvApplySort = ViewBindings.findChildViewById(rootView, id);
            if (tvApplySort == null) {
                break missingId;
            }

            id = R.id.tv_cancel_sort;
            TextView tvCancelSort = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSort == null) {
                break missingId;
            }

            id = R.id.tv_sort_all_sites;
            TextView tvSortAllSites = ViewBindings.findChildViewById(rootView, id);
            if (tvSortAllSites == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_separator;
            // Last lookup; reaching the return means all eight views were found.
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            return new DialogSortingSitesBinding((RelativeLayout) rootView, ivSortAllSites, llSortAllSites, rvSort,
                    tvApplySort, tvCancelSort, tvSortAllSites, tvTitle, viewSeparator);
        }
        // Only reached through a break; the resource name of the failing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
