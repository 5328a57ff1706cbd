/*
 * One onboarding page showing a step label, a caption, and either an image or a disclaimer text.
 * Values go from newInstance into the arguments Bundle, are read back into fields in onCreate so
 * they survive recreation, and onCreateView binds them into the inflated layout. A page whose
 * caption matches the disclaimer string swaps its image for the on_board_disclaimer text.
 */
package in.peldelin.videodownloader.howtodialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.common.base.Ascii;

import in.peldelin.videodownloader.R;

public final class OnBoardGeneralSubFragment extends Fragment {

    public String title;
    public String description;
    public int imageResource;

    public CardView onBoardCardView;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvNumber;
    public AppCompatTextView tvDescription;
    public ImageView image;

    /**
     * Builds a page through arguments rather than constructor fields. The framework recreates
     * fragments with the no-argument constructor and restores only the Bundle.
     */
    public static OnBoardGeneralSubFragment newInstance(String title, String description, int imageResource) {
        OnBoardGeneralSubFragment fragment = new OnBoardGeneralSubFragment();
        Bundle args = new Bundle();
        // These keys are read back in onCreate, so both places must use the same names.
        args.putString("param1", title);
        args.putString("param2", description);
        args.putInt("param3", imageResource);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings stay null and imageResource stays 0.
        if (getArguments() != null) {
            this.title = requireArguments().getString("param1");
            this.description = requireArguments().getString("param2");
            this.imageResource = requireArguments().getInt("param3");
        }
    }

    /**
     * The title argument goes into tvNumber and the description argument into tvTitle.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_boarding_inside, container, false);

        onBoardCardView = view.findViewById(R.id.onboard_number);
        tvNumber = view.findViewById(R.id.onboard_number_text);
        tvTitle = view.findViewById(R.id.onboard_title);
        tvDescription = view.findViewById(R.id.onboard_description);
        image = view.findViewById(R.id.onboard_image);

        // The nested checks return the view only when the number text, title, image and card views
        // are all found. In every other case the method returns null.
        if (tvNumber != null) {
            tvNumber.setText(title);
            if (tvTitle != null) {
                tvTitle.setText(description);
                if (image != null) {
                    image.setImageResource(imageResource);
                    if (onBoardCardView != null) {
                        onBoardCardView.setBackgroundResource(R.drawable.gradiant_full);

                        // Guava's Ascii comparison folds only ASCII letter case, so a caption that
                        // differs from the disclaimer string only in ASCII case still selects the
                        // disclaimer branch.
                        if (Ascii.equalsIgnoreCase(description, getResources().getString(R.string.disclaimer))) {
                            if (tvDescription != null) {
                                // Disclaimer page: the description view becomes visible, the image
                                // is hidden, and the description text is replaced by the
                                // on_board_disclaimer resource.
                                GeneralWorkKt.show(tvDescription);
                                if (image != null) {
                                    GeneralWorkKt.hide(image);
                                    tvDescription.setText(getResources().getString(R.string.on_board_disclaimer));
                                }
                            }
                        } else{
                            // Ordinary step page: the image is shown and the description view is
                            // hidden.
                            if (image != null) {
                                GeneralWorkKt.show(image);
                                GeneralWorkKt.hide(tvDescription);
                            }
                        }
                        return view;
                    }
                }
            }
        }
        return null;
    }


    public void onDestroyView() {
        super.onDestroyView();
    }

}
