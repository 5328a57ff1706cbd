/*
 * Holds typed references to the views of the permission dialog layout, so callers can reach them
 * without their own id lookups. Callers get an instance from an inflate method, which builds the
 * layout and hands its root to bind, or they call bind directly on a root already inflated from
 * the same layout. bind resolves each required child by id and throws a NullPointerException
 * naming the first id it cannot find, so a returned instance always has every field set. The root
 * must be a RelativeLayout, and the same object also serves as rlAddPlaylist.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.peldelin.videodownloader.R;

public final class DialogPermissionBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it, and rlAddPlaylist refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView btnAllow;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlAddPlaylist;

    @NonNull
    public final TextView textView0;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnAllow,
            @NonNull ImageView imageView4, @NonNull ImageView ivClose, @NonNull RelativeLayout rlAddPlaylist,
            @NonNull TextView textView0, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.imageView4 = imageView4;
        this.ivClose = ivClose;
        this.rlAddPlaylist = rlAddPlaylist;
        this.textView0 = textView0;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent is available to resolve
        // layout params on the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so the returned View is always the layout root rather
        // than the parent, and the parent only supplies layout params. When attachToParent is
        // true, the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is stored before its lookup so that, after a break, id still holds the view
            // that was not found. The checks run in this order, so the first absent id is the one
            // reported.
            id = R.id.btn_allow;
            MaterialCardView btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root itself is rlAddPlaylist, so it is cast rather than looked up and id is not
            // updated. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlAddPlaylist = (RelativeLayout) rootView;

            id = R.id.textView0;
            TextView textView0 = ViewBindings.findChildViewById(rootView, id);
            if (textView0 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            return new DialogPermissionBinding((RelativeLayout) rootView, btnAllow, imageView4, ivClose,
                    rlAddPlaylist, textView0, textView8, textView9);
        }
        // Reached only via a break; turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
