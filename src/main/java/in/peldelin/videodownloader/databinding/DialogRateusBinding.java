/*
 * Holds typed references to the views of the rate-us dialog layout, including a DragRatingView and
 * six text views. The inflate overloads build the layout and pass its root to bind, which can also
 * be called directly on a root inflated from the same layout. bind looks up all seven children by
 * id, so every field of a returned instance is non-null. If any lookup fails, it throws a
 * NullPointerException naming that id. The root must be a RelativeLayout or the final cast fails.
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

import com.github.saran2020.dragrating.DragRatingView;

import in.peldelin.videodownloader.R;

public final class DialogRateusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView etFilename;

    @NonNull
    public final DragRatingView ratingBar;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvExitRateUs;

    @NonNull
    public final TextView tvLaterRateUs;

    @NonNull
    public final TextView tvVeryBad;

    @NonNull
    public final TextView tvVeryGood;

    private DialogRateusBinding(@NonNull RelativeLayout rootView, @NonNull TextView etFilename,
            @NonNull DragRatingView ratingBar, @NonNull TextView textView3, @NonNull TextView tvExitRateUs,
            @NonNull TextView tvLaterRateUs, @NonNull TextView tvVeryBad, @NonNull TextView tvVeryGood) {
        this.rootView = rootView;
        this.etFilename = etFilename;
        this.ratingBar = ratingBar;
        this.textView3 = textView3;
        this.tvExitRateUs = tvExitRateUs;
        this.tvLaterRateUs = tvLaterRateUs;
        this.tvVeryBad = tvVeryBad;
        this.tvVeryGood = tvVeryGood;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout params from parent
        // while the call still returns the root itself. Attaching is done by hand below, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_rateus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before every lookup, so the code after the block can report which view was
            // absent.
            id = R.id.et_filename;
            TextView etFilename = ViewBindings.findChildViewById(rootView, id);
            if (etFilename == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            // findChildViewById is generic, so its result is cast to the type of the variable it
            // is assigned to. The view under this id must be a DragRatingView or a
            // ClassCastException is thrown.
            DragRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_exit_rate_us;
            TextView tvExitRateUs = ViewBindings.findChildViewById(rootView, id);
            if (tvExitRateUs == null) {
                break missingId;
            }

            id = R.id.tv_later_rate_us;
            TextView tvLaterRateUs = ViewBindings.findChildViewById(rootView, id);
            if (tvLaterRateUs == null) {
                break missingId;
            }

            id = R.id.tv_very_bad;
            TextView tvVeryBad = ViewBindings.findChildViewById(rootView, id);
            if (tvVeryBad == null) {
                break missingId;
            }

            id = R.id.tv_very_good;
            TextView tvVeryGood = ViewBindings.findChildViewById(rootView, id);
            if (tvVeryGood == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed, so a wrong root type
            // shows up as a ClassCastException, not as a missing-id error.
            return new DialogRateusBinding((RelativeLayout) rootView, etFilename, ratingBar, textView3, tvExitRateUs,
                    tvLaterRateUs, tvVeryBad, tvVeryGood);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
