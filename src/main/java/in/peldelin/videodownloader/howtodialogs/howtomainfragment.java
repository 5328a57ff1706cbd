/*
 * Bottom sheet that walks through the three pages of howtomainadapter. onCreate sets the theme and
 * back handling, and onCreateDialog builds a BottomSheetDialog that opens expanded. onViewCreated
 * wires the pager, the dot indicator and the buttons. onActivityCreated tints the system bars and
 * sets the window animation. Skip, Continue and back all dismiss the sheet, and onDismiss restores
 * the bars through makeItLight. On the last page Skip and Next give way to Continue, labeled
 * finish.
 */
package in.peldelin.videodownloader.howtodialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.peldelin.videodownloader.R;

public class howtomainfragment extends BottomSheetDialogFragment {
    /**
     * Set in initUIElements and used by the button listeners and updateButtonVisibility.
     */
    private ViewPager2 mViewPager;
    private Button skip;

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog and its window exist, so the animation style can be applied to
        // them.
        customizeDialogWindow();
    }

    private void customizeDialogWindow() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Both bars take bottomSheetBackground while the sheet is open. resetUIAfterDismiss
            // switches them back when it closes.
            GeneralWorkKt.showStatusBar(activity, R.color.bottomSheetBackground, R.color.bottomSheetBackground, activity);
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sets the enter and exit animation by changing the window's attributes in place.
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the normal style, only the custom bottom sheet theme changes the dialog's look.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The callback is registered with this fragment as lifecycle owner, so it handles back
        // only while the fragment is started and is removed when the fragment is destroyed.
        setupOnBackPressedCallback();
    }

    private void setupOnBackPressedCallback() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getActivity() != null) {
                    dismiss();
                }
            }
        });
    }


    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme() returns the style set in onCreate, which is why setStyle must run before the
        // dialog is built.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        configureBottomSheetBehavior(bottomSheetDialog);
        return bottomSheetDialog;
    }

    private void configureBottomSheetBehavior(BottomSheetDialog bottomSheetDialog) {
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);  // Set state to EXPANDED.

        // With no activity the peek height is 0. Otherwise it equals the display height, e.g. 2400
        // on a 2400-pixel-tall display, so the sheet opens at full height.
        int windowHeight = getActivity() != null ? GeneralWorkKt.getWindowHeight(getActivity()) : 0;
        behavior.setPeekHeight(windowHeight);  // Set peek height to the full window height.
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain viewPager_on_boarding, skip_onboard, pageIndicator,
        // btn_next_step and btn_continue_onboard, which later steps look up by id.
        return inflater.inflate(R.layout.fragment_on_boarding, container, false);
    }


    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every way of closing: Skip, Continue, back or a dismissal by the sheet itself.
        resetUIAfterDismiss();
    }

    private void resetUIAfterDismiss() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GeneralWorkKt.makeItLight(activity);
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the fields are found first, then the pager gets its adapter, and only
        // then do the button listeners use them.
        initUIElements(view);
        setupViewPager();
        setupButtonActions();
    }

    private void initUIElements(View view) {
        mViewPager = view.findViewById(R.id.viewPager_on_boarding);
        skip = view.findViewById(R.id.skip_onboard);
    }

    private void setupViewPager() {
        mViewPager.setAdapter(new howtomainadapter(this, requireContext()));
        mViewPager.setPageTransformer((page, position) -> {
        });  // No page transformation.
        // Runs after setAdapter because TabLayoutMediator needs the pager to have an adapter when
        // it attaches.
        setupPageIndicator();
    }

    private void setupPageIndicator() {
        TabLayout pageIndicator = requireView().findViewById(R.id.pageIndicator);
        // Creates one tab per page. The empty callback leaves the tabs without text, so they act
        // as page dots.
        new TabLayoutMediator(pageIndicator, mViewPager, (tab, position) -> {
        }).attach();  // No custom tab configuration.
    }

    private void setupButtonActions() {
        skip.setOnClickListener(view -> dismiss());  // Dismiss the bottom sheet.

        Button btnNext = requireView().findViewById(R.id.btn_next_step);
        Button btnContinue = requireView().findViewById(R.id.btn_continue_onboard);

        // The buttons update on every page change, including swipes, not only on Next presses.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateButtonVisibility(position);
            }
        });

        // Moves forward one page from the current one.
        btnNext.setOnClickListener(view -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1));
        btnContinue.setOnClickListener(view -> dismiss());  // Dismiss the bottom sheet.
    }

    private void updateButtonVisibility(int position) {
        // Index 2 is the last of howtomainadapter's three pages. Selecting it hides Skip and Next
        // and shows Continue labeled finish. Selecting 0 or 1 shows Skip and Next again.
        if (position == 2) {  // Last page logic
            skip.setVisibility(View.GONE);
            requireView().findViewById(R.id.btn_next_step).setVisibility(View.GONE);
            Button btnContinue = requireView().findViewById(R.id.btn_continue_onboard);
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.setText(getString(R.string.finish));
        } else {  // Intermediate page logic
            skip.setVisibility(View.VISIBLE);
            Button btnNext = requireView().findViewById(R.id.btn_next_step);
            btnNext.setVisibility(View.VISIBLE);
            // INVISIBLE keeps Continue's layout space on earlier pages, whereas Next is removed
            // entirely with GONE on the last page.
            requireView().findViewById(R.id.btn_continue_onboard).setVisibility(View.INVISIBLE);
            btnNext.setText(getString(R.string.next));
        }
    }


}
