/*
 * Holds a typed reference to the one required view of its dialog layout, a TextView, alongside the
 * RelativeLayout root. inflate builds the layout and passes its root to bind, which throws a
 * NullPointerException naming the id if that TextView is absent.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DialogYoutubeNotSupportedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtGotIt;

    private DialogYoutubeNotSupportedBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtGotIt) {
        this.rootView = rootView;
        this.txtGotIt = txtGotIt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYoutubeNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYoutubeNotSupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout root is returned; a requested attach is done by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_youtube_not_supported, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYoutubeNotSupportedBinding bind(@NonNull View rootView) {
        // With only one required view, a plain if replaces the labeled block the other bindings
        // use.
        int id = R.id.txtGotIt;
        TextView txtGotIt = ViewBindings.findChildViewById(rootView, id);
        if (txtGotIt == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new DialogYoutubeNotSupportedBinding((RelativeLayout) rootView, txtGotIt);
    }
}
