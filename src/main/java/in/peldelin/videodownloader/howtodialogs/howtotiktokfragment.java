/*
 * Bottom sheet that walks through the two pages of howtotiktokadapter. It runs the same lifecycle
 * as the other how-to sheet. onCreate sets the theme and back handling, and onCreateDialog builds
 * an expanded BottomSheetDialog. onViewCreated wires the pager, indicator and buttons, and
 * onActivityCreated tints the system bars and sets the animation. Skip, Continue and back dismiss
 * the sheet, and onDismiss restores the bars through makeItLight.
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

public class howtotiktokfragment extends BottomSheetDialogFragment {
    /**
     * Set in initUIElements and used by the button listeners and updateButtonVisibility.
     */
    private ViewPager2 mViewPager;
    private Button skip;

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog exists by now, so its window can take the animation style.
        customizeDialogWindow();
    }

    private void customizeDialogWindow() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Both bars take bottomSheetBackground while the sheet is open. resetUIAfterDismiss
            // switches them back afterwards.
            GeneralWorkKt.showStatusBar(activity, R.color.bottomSheetBackground, R.color.bottomSheetBackground, activity);
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Changes the window's attributes in place to set the enter and exit animation.
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog, which reads the theme through getTheme(). With the
        // normal style, only the custom theme changes the sheet's look.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Bound to this fragment's lifecycle, so back is intercepted only while the fragment is
        // started.
        setupOnBackPressedCallback();
    }

    private void setupOnBackPressedCallback() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Dismisses only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    dismiss();
                }
            }
        });
    }


    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        configureBottomSheetBehavior(bottomSheetDialog);
        return bottomSheetDialog;
    }

    private void configureBottomSheetBehavior(BottomSheetDialog bottomSheetDialog) {
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);  // Set state to EXPANDED.

        // Peek height is the display height in pixels, e.g. 2400 on a 2400-pixel-tall display, or
        // 0 when there is no activity.
        int windowHeight = getActivity() != null ? GeneralWorkKt.getWindowHeight(getActivity()) : 0;
        behavior.setPeekHeight(windowHeight);  // Set peek height to the full window height.
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must provide the pager, indicator, Skip, Next and Continue ids looked up
        // later.
        return inflater.inflate(R.layout.fragment_on_boarding, container, false);
    }


    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every way of closing the sheet ends here and resets the bar colors.
        resetUIAfterDismiss();
    }

    private void resetUIAfterDismiss() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GeneralWorkKt.makeItLight(activity);
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields are found first, because the pager setup and the button listeners both read
        // them.
        initUIElements(view);
        setupViewPager();
        setupButtonActions();
    }

    private void initUIElements(View view) {
        mViewPager = view.findViewById(R.id.viewPager_on_boarding);
        skip = view.findViewById(R.id.skip_onboard);
    }

    private void setupViewPager() {
        mViewPager.setAdapter(new howtotiktokadapter(this, requireContext()));
        mViewPager.setPageTransformer((page, position) -> {
        });  // No page transformation.
        // TabLayoutMediator needs an adapter already set, hence this runs after setAdapter.
        setupPageIndicator();
    }

    private void setupPageIndicator() {
        TabLayout pageIndicator = requireView().findViewById(R.id.pageIndicator);
        // One tab per page. The empty callback leaves them without text, so they serve as page
        // dots.
        new TabLayoutMediator(pageIndicator, mViewPager, (tab, position) -> {
        }).attach();  // No custom tab configuration.
    }

    private void setupButtonActions() {
        skip.setOnClickListener(view -> dismiss());  // Dismiss the bottom sheet.

        Button btnNext = requireView().findViewById(R.id.btn_next_step);
        Button btnContinue = requireView().findViewById(R.id.btn_continue_onboard);

        // Swipes trigger the same button update as Next presses.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateButtonVisibility(position);
            }
        });

        // Advances one page from the current one.
        btnNext.setOnClickListener(view -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1));
        btnContinue.setOnClickListener(view -> dismiss());  // Dismiss the bottom sheet.
    }

    private void updateButtonVisibility(int position) {
        // Index 1 is the last of howtotiktokadapter's two pages. Selecting it hides Skip and Next
        // and shows Continue labeled finish. Selecting index 0 restores Skip and Next.
        if (position == 1) {  // Last page logic
            skip.setVisibility(View.GONE);
            requireView().findViewById(R.id.btn_next_step).setVisibility(View.GONE);
            Button btnContinue = requireView().findViewById(R.id.btn_continue_onboard);
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.setText(getString(R.string.finish));
        } else {  // Intermediate page logic
            skip.setVisibility(View.VISIBLE);
            Button btnNext = requireView().findViewById(R.id.btn_next_step);
            btnNext.setVisibility(View.VISIBLE);
            // INVISIBLE keeps Continue's space in the layout on the first page, while Next is
            // removed with GONE on the last page.
            requireView().findViewById(R.id.btn_continue_onboard).setVisibility(View.INVISIBLE);
            btnNext.setText(getString(R.string.next));
        }
    }


}
