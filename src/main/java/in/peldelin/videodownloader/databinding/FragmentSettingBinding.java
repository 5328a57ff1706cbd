/*
 * Holds typed references to the views of R.layout.fragment_setting so callers can use them without
 * their own id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each of the twenty-seven required child views by id in a fixed order. It either builds a
 * binding holding all of them or throws on the first one it cannot find. Instances come only from
 * bind through the private constructor, so each public field is set once and is never null.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it was given to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final LinearLayout advanceMode;

  @NonNull
  public final LinearLayout appVersion;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView downLocation;

  /**
   * Typed as a FrameLayout, so callers can add or remove child views inside it, not just change
   * its own properties.
   */
  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  @NonNull
  public final LinearLayout howToDownload;

  @NonNull
  public final LinearLayout howToTwitter;

  @NonNull
  public final SwitchCompat icSwitchAdvMode;

  @NonNull
  public final LinearLayout llDownloadLocation;

  @NonNull
  public final LinearLayout llSearchEngine;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout premiumlayout;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final ScrollView scrll;

  @NonNull
  public final TextView searchEngineSelectedTv;

  @NonNull
  public final LinearLayout selectLanguageLayout;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final LinearLayout shareWithFriends;

  @NonNull
  public final LinearLayout showDiscalimer;

  @NonNull
  public final LinearLayout showHistoryLayout;

  @NonNull
  public final ConstraintLayout toolbarSettingCl;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final LinearLayout txtClearCache;

  @NonNull
  public final LinearLayout txtClearCookies;

  @NonNull
  public final TextView versionName;

  /**
   * Private so bind is the only way to build an instance, which means every argument has already
   * passed its null check. The parameter order must match the argument order in bind: many
   * neighbours share a type, so a swap would still compile.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView a,
      @NonNull LinearLayout advanceMode, @NonNull LinearLayout appVersion,
      @NonNull TextView cacheSize, @NonNull TextView downLocation,
      @NonNull FrameLayout downloadMNativeADContainer, @NonNull LinearLayout howToDownload,
      @NonNull LinearLayout howToTwitter, @NonNull SwitchCompat icSwitchAdvMode,
      @NonNull LinearLayout llDownloadLocation, @NonNull LinearLayout llSearchEngine,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout premiumlayout,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout rateUsLayout,
      @NonNull ScrollView scrll, @NonNull TextView searchEngineSelectedTv,
      @NonNull LinearLayout selectLanguageLayout, @NonNull TextView selectedLanguage,
      @NonNull LinearLayout shareWithFriends, @NonNull LinearLayout showDiscalimer,
      @NonNull LinearLayout showHistoryLayout, @NonNull ConstraintLayout toolbarSettingCl,
      @NonNull Toolbar toolbarSettings, @NonNull LinearLayout txtClearCache,
      @NonNull LinearLayout txtClearCookies, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.a = a;
    this.advanceMode = advanceMode;
    this.appVersion = appVersion;
    this.cacheSize = cacheSize;
    this.downLocation = downLocation;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
    this.howToDownload = howToDownload;
    this.howToTwitter = howToTwitter;
    this.icSwitchAdvMode = icSwitchAdvMode;
    this.llDownloadLocation = llDownloadLocation;
    this.llSearchEngine = llSearchEngine;
    this.mainLayout = mainLayout;
    this.premiumlayout = premiumlayout;
    this.privacyPolicy = privacyPolicy;
    this.rateUsLayout = rateUsLayout;
    this.scrll = scrll;
    this.searchEngineSelectedTv = searchEngineSelectedTv;
    this.selectLanguageLayout = selectLanguageLayout;
    this.selectedLanguage = selectedLanguage;
    this.shareWithFriends = shareWithFriends;
    this.showDiscalimer = showDiscalimer;
    this.showHistoryLayout = showHistoryLayout;
    this.toolbarSettingCl = toolbarSettingCl;
    this.toolbarSettings = toolbarSettings;
    this.txtClearCache = txtClearCache;
    this.txtClearCookies = txtClearCookies;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field itself, the same view that was passed to bind. Adding it to a parent moves
    // the one tree that all the fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent; parent only supplies layout parameters for that root. When
    // attachToParent is true the root is added afterwards, so parent must not be null in that case
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view is reported only after the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump. Every failed lookup breaks out to the error path
    // with id still holding the id that failed, and only a full run reaches the return inside the
    // block. Lookups run in field order, so when several views are absent only the first in this
    // order is named.
    missingId: {
      id = R.id.a;
      // findChildViewById is generic, so assigning its result to a TextView inserts a cast. A view
      // with this id of another type fails with ClassCastException rather than the missing-view
      // error.
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.advance_mode;
      LinearLayout advanceMode = ViewBindings.findChildViewById(rootView, id);
      if (advanceMode == null) {
        break missingId;
      }

      id = R.id.app_version;
      LinearLayout appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // Worked case: if a, advance_mode and app_version are found but cache_size is not, the break
      // leaves id equal to R.id.cache_size. The message then names that resource in Android's
      // package:type/entry form, ending in id/cache_size.
      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.down_location;
      TextView downLocation = ViewBindings.findChildViewById(rootView, id);
      if (downLocation == null) {
        break missingId;
      }

      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      id = R.id.how_to_download;
      LinearLayout howToDownload = ViewBindings.findChildViewById(rootView, id);
      if (howToDownload == null) {
        break missingId;
      }

      id = R.id.how_to_twitter;
      LinearLayout howToTwitter = ViewBindings.findChildViewById(rootView, id);
      if (howToTwitter == null) {
        break missingId;
      }

      id = R.id.ic_switchAdvMode;
      SwitchCompat icSwitchAdvMode = ViewBindings.findChildViewById(rootView, id);
      if (icSwitchAdvMode == null) {
        break missingId;
      }

      id = R.id.llDownloadLocation;
      LinearLayout llDownloadLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadLocation == null) {
        break missingId;
      }

      id = R.id.llSearchEngine;
      LinearLayout llSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEngine == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.premiumlayout;
      LinearLayout premiumlayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumlayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      LinearLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.scrll;
      ScrollView scrll = ViewBindings.findChildViewById(rootView, id);
      if (scrll == null) {
        break missingId;
      }

      id = R.id.search_engine_selected_tv;
      TextView searchEngineSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineSelectedTv == null) {
        break missingId;
      }

      id = R.id.select_language_layout;
      LinearLayout selectLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageLayout == null) {
        break missingId;
      }

      id = R.id.selected_language;
      TextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.share_with_friends;
      LinearLayout shareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriends == null) {
        break missingId;
      }

      id = R.id.show_discalimer;
      LinearLayout showDiscalimer = ViewBindings.findChildViewById(rootView, id);
      if (showDiscalimer == null) {
        break missingId;
      }

      id = R.id.show_history_layout;
      LinearLayout showHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_setting_cl;
      ConstraintLayout toolbarSettingCl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettingCl == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      Toolbar toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.txtClearCache;
      LinearLayout txtClearCache = ViewBindings.findChildViewById(rootView, id);
      if (txtClearCache == null) {
        break missingId;
      }

      id = R.id.txtClearCookies;
      LinearLayout txtClearCookies = ViewBindings.findChildViewById(rootView, id);
      if (txtClearCookies == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A wrong root type
      // therefore shows up as ClassCastException only for a layout whose required views are all
      // present.
      return new FragmentSettingBinding((ConstraintLayout) rootView, a, advanceMode, appVersion,
          cacheSize, downLocation, downloadMNativeADContainer, howToDownload, howToTwitter,
          icSwitchAdvMode, llDownloadLocation, llSearchEngine, mainLayout, premiumlayout,
          privacyPolicy, rateUsLayout, scrll, searchEngineSelectedTv, selectLanguageLayout,
          selectedLanguage, shareWithFriends, showDiscalimer, showHistoryLayout,
          toolbarSettingCl, toolbarSettings, txtClearCache, txtClearCookies, versionName);
    }
    // Reached only by a break, so id is the first id not found. getResourceName turns the bare
    // integer into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
