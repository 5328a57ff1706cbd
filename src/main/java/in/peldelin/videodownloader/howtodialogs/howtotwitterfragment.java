package in.peldelin.videodownloader.howtodialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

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

public class howtotwitterfragment extends BottomSheetDialogFragment {
    private Button skip;
    private ViewPager2 mViewPager;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        customizeDialogWindow();
    }

    private void customizeDialogWindow() {
        // Show the status bar if this fragment is attached to an activity
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GeneralWorkKt.showStatusBar(activity, R.color.bottomSheetBackground, R.color.bottomSheetBackground, activity);
        }

        // Apply animation to the dialog window
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The animation style is written directly into the window's current attribute
                // object.
                params.windowAnimations = R.style.DialogAnimation;
            }
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the custom theme to the bottom sheet dialog
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        setupOnBackPressedCallback();
    }

    private void setupOnBackPressedCallback() {
        // Intercept back button presses to dismiss the dialog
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
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme() returns the style set in onCreate, so the custom bottom-sheet theme reaches
        // this dialog.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());

        configureBottomSheetBehavior(bottomSheetDialog);

        return bottomSheetDialog;
    }

    private void configureBottomSheetBehavior(BottomSheetDialog bottomSheetDialog) {
        // Set behavior properties for the bottom sheet dialog
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        // Set the peek height (height when the dialog is first shown) based on the window height
        int windowHeight = getActivity() != null ? GeneralWorkKt.getWindowHeight(getActivity()) : 0;
        bottomSheetDialog.getBehavior().setPeekHeight(windowHeight);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_on_boarding, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs after the superclass has handled the dismissal, so the host activity's light
        // status-bar look returns once the sheet is gone.
        resetUIAfterDismiss();
    }

    private void resetUIAfterDismiss() {
        // Restore the light UI appearance on the host activity
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GeneralWorkKt.makeItLight(activity);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the fields must be set before the pager and buttons use them, and the
        // adapter must be attached before the indicator mediator and the page callback.
        initUIElements(view);
        setupViewPager();
        setupButtonActions();
    }

    private void initUIElements(View view) {
        // Find and store references to UI elements
        mViewPager = view.findViewById(R.id.viewPager_on_boarding);
        skip = view.findViewById(R.id.skip_onboard);
    }

    private void setupViewPager() {
        // Configure the ViewPager with an adapter and a page transformer
        mViewPager.setAdapter(new howtotwitteradapter(this, requireContext()));
        mViewPager.setPageTransformer((page, position) -> {
            // No page transformation is applied
        });
        setupPageIndicator();
    }

    private void setupPageIndicator() {
        TabLayout pageIndicatorTab = requireView().findViewById(R.id.pageIndicator);
        // attach() builds one tab per adapter page and keeps the selected tab in step with the
        // pager.
        new TabLayoutMediator(pageIndicatorTab, mViewPager, (tab, position) -> {
            // Tabs need no customization
        }).attach();
    }

    private void setupButtonActions() {
        // Configure button click listeners to control ViewPager and button states
        skip.setOnClickListener(v -> dismiss()); // Dismiss dialog on skip

        Button nextButton = requireView().findViewById(R.id.btn_next_step);
        Button finish = requireView().findViewById(R.id.btn_continue_onboard);

        // The callback sets the button layout on every page change, including the first selection
        // reported after the adapter is attached.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateButtonVisibility(position);
            }
        });

        // Advances one page per tap. ViewPager2 clamps the index to the adapter range, so tapping
        // on the last page leaves the pager where it is.
        nextButton.setOnClickListener(v -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1));

        finish.setOnClickListener(v -> dismiss()); // Dismiss dialog on finish button click
    }

    private void updateButtonVisibility(int position) {
        // Update visibility and text of buttons based on the current page position
        if (position == 1) {
            skip.setVisibility(View.GONE);
            Button nextButton = requireView().findViewById(R.id.btn_next_step);
            nextButton.setVisibility(View.GONE);

            Button finish = requireView().findViewById(R.id.btn_continue_onboard);
            finish.setVisibility(View.VISIBLE);
            finish.setText(getString(R.string.finish));
        } else {
            skip.setVisibility(View.VISIBLE);
            Button nextButton = requireView().findViewById(R.id.btn_next_step);
            nextButton.setVisibility(View.VISIBLE);

            Button finish = requireView().findViewById(R.id.btn_continue_onboard);
            // INVISIBLE rather than GONE keeps the finish button's space in the layout while it is
            // hidden.
            finish.setVisibility(View.INVISIBLE);
            nextButton.setText(getString(R.string.next));
        }
    }
}
