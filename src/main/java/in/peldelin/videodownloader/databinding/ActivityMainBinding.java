/*
 * Wraps the activity_main layout so callers reach each required child view through a typed field
 * instead of looking it up by id. Both inflate overloads end in bind. bind searches the view tree
 * for each of 21 required ids in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. If all are found, it passes the root and the views to the private
 * constructor. All fields are final, so each keeps pointing at the view found during bind for the
 * life of the object.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;
import in.peldelin.videodownloader.TabCounter;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full id check.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind requires the layout's root element
   * to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AnimatedBottomBar bottomNavigationView;

  @NonNull
  public final ImageView closeHowToDownload;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView helpHowToDownload;

  @NonNull
  public final RelativeLayout homeContainer;

  @NonNull
  public final ConstraintLayout homeFragmentFakeInput;

  @NonNull
  public final EditText homeFragmentFakeInputText;

  @NonNull
  public final TabCounter homeFragmentTabCounter;

  @NonNull
  public final TextView howToDownTxt;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final AppCompatImageView ivPasteLink;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutHowToDownload;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final ConstraintLayout topBarLayoutHome;

  @NonNull
  public final ScrollView topsites;

  /**
   * Only stores references; bind has already checked each argument for null, which keeps the
   * NonNull annotations true.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull View bottomLine, @NonNull AnimatedBottomBar bottomNavigationView,
      @NonNull ImageView closeHowToDownload, @NonNull ImageView expandArrow,
      @NonNull ImageView helpHowToDownload, @NonNull RelativeLayout homeContainer,
      @NonNull ConstraintLayout homeFragmentFakeInput, @NonNull EditText homeFragmentFakeInputText,
      @NonNull TabCounter homeFragmentTabCounter, @NonNull TextView howToDownTxt,
      @NonNull ImageView imBack, @NonNull AppCompatImageView ivPasteLink,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout layoutHowToDownload,
      @NonNull RelativeLayout mainContent, @NonNull ImageView menuButton,
      @NonNull RecyclerView pageList, @NonNull RelativeLayout tabContainer,
      @NonNull ConstraintLayout topBarLayoutHome, @NonNull ScrollView topsites) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomLine = bottomLine;
    this.bottomNavigationView = bottomNavigationView;
    this.closeHowToDownload = closeHowToDownload;
    this.expandArrow = expandArrow;
    this.helpHowToDownload = helpHowToDownload;
    this.homeContainer = homeContainer;
    this.homeFragmentFakeInput = homeFragmentFakeInput;
    this.homeFragmentFakeInputText = homeFragmentFakeInputText;
    this.homeFragmentTabCounter = homeFragmentTabCounter;
    this.howToDownTxt = howToDownTxt;
    this.imBack = imBack;
    this.ivPasteLink = ivPasteLink;
    this.ivSearch = ivSearch;
    this.layoutHowToDownload = layoutHowToDownload;
    this.mainContent = mainContent;
    this.menuButton = menuButton;
    this.pageList = pageList;
    this.tabContainer = tabContainer;
    this.topBarLayoutHome = topBarLayoutHome;
    this.topsites = topsites;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false stops the
    // inflater from attaching the view itself, because with attachment it would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching here, after inflation, keeps the returned binding rooted at the layout's own root
    // whether or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated elsewhere. A
   * missing id throws NullPointerException, and a root that is not a RelativeLayout throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only reaching
    // the end of the block returns a binding.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast to the declared type, so a view with the right id but another class throws
      // ClassCastException on this line.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // Example: if ad_container and bottomLine are found but this lookup returns null, id holds
      // R.id.bottomNavigationView when the block is left, so the message names this view and not
      // an earlier one.
      AnimatedBottomBar bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.close_how_to_download;
      ImageView closeHowToDownload = ViewBindings.findChildViewById(rootView, id);
      if (closeHowToDownload == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.help_how_to_download;
      ImageView helpHowToDownload = ViewBindings.findChildViewById(rootView, id);
      if (helpHowToDownload == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      RelativeLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.home_fragment_fake_input;
      ConstraintLayout homeFragmentFakeInput = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentFakeInput == null) {
        break missingId;
      }

      id = R.id.home_fragment_fake_input_text;
      EditText homeFragmentFakeInputText = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentFakeInputText == null) {
        break missingId;
      }

      id = R.id.home_fragment_tab_counter;
      TabCounter homeFragmentTabCounter = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentTabCounter == null) {
        break missingId;
      }

      id = R.id.how_to_down_txt;
      TextView howToDownTxt = ViewBindings.findChildViewById(rootView, id);
      if (howToDownTxt == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.iv_paste_link;
      AppCompatImageView ivPasteLink = ViewBindings.findChildViewById(rootView, id);
      if (ivPasteLink == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_how_to_download;
      ConstraintLayout layoutHowToDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToDownload == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.page_list;
      RecyclerView pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_layout_home;
      ConstraintLayout topBarLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayoutHome == null) {
        break missingId;
      }

      id = R.id.topsites;
      ScrollView topsites = ViewBindings.findChildViewById(rootView, id);
      if (topsites == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The arguments follow the constructor's
      // parameter order, so adding a view means changing the field, the constructor and this call
      // together.
      return new ActivityMainBinding((RelativeLayout) rootView, adContainer, bottomLine,
          bottomNavigationView, closeHowToDownload, expandArrow, helpHowToDownload, homeContainer,
          homeFragmentFakeInput, homeFragmentFakeInputText, homeFragmentTabCounter, howToDownTxt,
          imBack, ivPasteLink, ivSearch, layoutHowToDownload, mainContent, menuButton, pageList,
          tabContainer, topBarLayoutHome, topsites);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and out of whichever inflate overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
