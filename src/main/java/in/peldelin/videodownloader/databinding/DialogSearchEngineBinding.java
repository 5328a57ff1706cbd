/*
 * Holds typed references to the views of the search-engine choice dialog: six ImageViews, six
 * LinearLayouts and one TextView under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind, which can also be called directly on a root from the same layout. bind
 * resolves all thirteen children in a fixed order: images first, then the LinearLayouts, then the
 * text view. It throws a NullPointerException naming the first id it cannot find, so an instance
 * exists only when every field is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DialogSearchEngineBinding implements ViewBinding {
    /**
     * The root of the inflated layout, kept private and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgAsk;

    @NonNull
    public final ImageView imgBaidu;

    @NonNull
    public final ImageView imgBing;

    @NonNull
    public final ImageView imgGoogle;

    @NonNull
    public final ImageView imgYahoo;

    @NonNull
    public final ImageView imgYandex;

    @NonNull
    public final LinearLayout llAsk;

    @NonNull
    public final LinearLayout llBaidu;

    @NonNull
    public final LinearLayout llBing;

    @NonNull
    public final LinearLayout llGoogle;

    @NonNull
    public final LinearLayout llYahoo;

    @NonNull
    public final LinearLayout llYandex;

    @NonNull
    public final TextView txtSelect;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. The argument order must match the call at the end of bind.
     */
    private DialogSearchEngineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAsk,
            @NonNull ImageView imgBaidu, @NonNull ImageView imgBing, @NonNull ImageView imgGoogle,
            @NonNull ImageView imgYahoo, @NonNull ImageView imgYandex, @NonNull LinearLayout llAsk,
            @NonNull LinearLayout llBaidu, @NonNull LinearLayout llBing, @NonNull LinearLayout llGoogle,
            @NonNull LinearLayout llYahoo, @NonNull LinearLayout llYandex, @NonNull TextView txtSelect) {
        this.rootView = rootView;
        this.imgAsk = imgAsk;
        this.imgBaidu = imgBaidu;
        this.imgBing = imgBing;
        this.imgGoogle = imgGoogle;
        this.imgYahoo = imgYahoo;
        this.imgYandex = imgYandex;
        this.llAsk = llAsk;
        this.llBaidu = llBaidu;
        this.llBing = llBing;
        this.llGoogle = llGoogle;
        this.llYahoo = llYahoo;
        this.llYandex = llYandex;
        this.txtSelect = txtSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchEngineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root. The root is added to
        // parent by hand afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_search_engine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchEngineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first absent view, and id is updated
            // before each one so the message names that view. For example, if imgBing is absent,
            // id holds R.id.imgBing at the break, and imgGoogle onward are never searched.
            id = R.id.imgAsk;
            ImageView imgAsk = ViewBindings.findChildViewById(rootView, id);
            if (imgAsk == null) {
                break missingId;
            }

            id = R.id.imgBaidu;
            ImageView imgBaidu = ViewBindings.findChildViewById(rootView, id);
            if (imgBaidu == null) {
                break missingId;
            }

            id = R.id.imgBing;
            ImageView imgBing = ViewBindings.findChildViewById(rootView, id);
            if (imgBing == null) {
                break missingId;
            }

            id = R.id.imgGoogle;
            ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
            if (imgGoogle == null) {
                break missingId;
            }

            id = R.id.imgYahoo;
            ImageView imgYahoo = ViewBindings.findChildViewById(rootView, id);
            if (imgYahoo == null) {
                break missingId;
            }

            id = R.id.imgYandex;
            ImageView imgYandex = ViewBindings.findChildViewById(rootView, id);
            if (imgYandex == null) {
                break missingId;
            }

            // The LinearLayouts are looked up after all six images, so a layout lacking both an
            // image and a LinearLayout reports the image id.
            id = R.id.llAsk;
            LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
            if (llAsk == null) {
                break missingId;
            }

            id = R.id.llBaidu;
            LinearLayout llBaidu = ViewBindings.findChildViewById(rootView, id);
            if (llBaidu == null) {
                break missingId;
            }

            id = R.id.llBing;
            LinearLayout llBing = ViewBindings.findChildViewById(rootView, id);
            if (llBing == null) {
                break missingId;
            }

            id = R.id.llGoogle;
            LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
            if (llGoogle == null) {
                break missingId;
            }

            id = R.id.llYahoo;
            LinearLayout llYahoo = ViewBindings.findChildViewById(rootView, id);
            if (llYahoo == null) {
                break missingId;
            }

            id = R.id.llYandex;
            LinearLayout llYandex = ViewBindings.findChildViewById(rootView, id);
            if (llYandex == null) {
                break missingId;
            }

            // Last required view; once it is found, every field of the new instance is non-null.
            id = R.id.txtSelect;
            TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all lookups pass; a root of any other
            // type throws ClassCastException here.
            return new DialogSearchEngineBinding((RelativeLayout) rootView, imgAsk, imgBaidu, imgBing, imgGoogle,
                    imgYahoo, imgYandex, llAsk, llBaidu, llBing, llGoogle, llYahoo, llYandex, txtSelect);
        }
        // Reached only through a break, with id holding the absent view's id; getResourceName
        // gives its readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
