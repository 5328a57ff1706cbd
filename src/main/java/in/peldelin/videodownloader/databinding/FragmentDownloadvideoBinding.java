/*
 * Inflates the fragment_downloadvideo layout and binds its 26 id-carrying views to public final
 * fields, so a caller gets the whole screen from one call. The inflate overloads only create the
 * tree. All lookups happen in bind, which searches beneath the root for each id in turn and builds
 * the object through the private constructor once all 26 are found. A single absent view makes
 * bind throw and name that view, so no caller ever sees a binding with a null field. Container
 * views such as buttonsLayout and videorelat are found the same way as the rest and sit in their
 * own fields.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.peldelin.videodownloader.R;

public final class FragmentDownloadvideoBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. It is the same object
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator availableSizeProgress;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final CardView cvExtra;

  @NonNull
  public final LinearLayout dailyrelat;

  @NonNull
  public final CardView downloadButton;

  @NonNull
  public final ImageView downloadIconMain;

  @NonNull
  public final TextView fastDownloadMain;

  @NonNull
  public final LinearLayout freeSizeAvailable;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivWithWatermark;

  @NonNull
  public final ImageView ivWithoutWatermark;

  @NonNull
  public final LinearLayout llPlayFile;

  @NonNull
  public final LinearLayout llRenameFile;

  @NonNull
  public final RecyclerView qualityrecyclerView;

  @NonNull
  public final TextView selectQuality;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAvailableSize;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvVideoMbs;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final ConstraintLayout videorelat;

  /**
   * Typed as plain View, so it accepts whatever widget carries the view2 id and offers callers
   * only View methods.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayout withOrWithoutAccountName;

  /**
   * Reachable only from bind, which passes the references in field order after checking each one,
   * so the constructor itself does no null checks.
   */
  private FragmentDownloadvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator availableSizeProgress,
      @NonNull ConstraintLayout buttonsLayout, @NonNull CardView cvExtra,
      @NonNull LinearLayout dailyrelat, @NonNull CardView downloadButton,
      @NonNull ImageView downloadIconMain, @NonNull TextView fastDownloadMain,
      @NonNull LinearLayout freeSizeAvailable, @NonNull ImageView imageView,
      @NonNull ImageView ivWithWatermark, @NonNull ImageView ivWithoutWatermark,
      @NonNull LinearLayout llPlayFile, @NonNull LinearLayout llRenameFile,
      @NonNull RecyclerView qualityrecyclerView, @NonNull TextView selectQuality,
      @NonNull TextView textView2, @NonNull TextView tv, @NonNull TextView tvAvailableSize,
      @NonNull TextView tvPlay, @NonNull TextView tvTotalSize, @NonNull TextView tvVideoMbs,
      @NonNull TextView videoName, @NonNull ImageView videoThumbnail,
      @NonNull ConstraintLayout videorelat, @NonNull View view2,
      @NonNull LinearLayout withOrWithoutAccountName) {
    this.rootView = rootView;
    this.availableSizeProgress = availableSizeProgress;
    this.buttonsLayout = buttonsLayout;
    this.cvExtra = cvExtra;
    this.dailyrelat = dailyrelat;
    this.downloadButton = downloadButton;
    this.downloadIconMain = downloadIconMain;
    this.fastDownloadMain = fastDownloadMain;
    this.freeSizeAvailable = freeSizeAvailable;
    this.imageView = imageView;
    this.ivWithWatermark = ivWithWatermark;
    this.ivWithoutWatermark = ivWithoutWatermark;
    this.llPlayFile = llPlayFile;
    this.llRenameFile = llRenameFile;
    this.qualityrecyclerView = qualityrecyclerView;
    this.selectQuality = selectQuality;
    this.textView2 = textView2;
    this.tv = tv;
    this.tvAvailableSize = tvAvailableSize;
    this.tvPlay = tvPlay;
    this.tvTotalSize = tvTotalSize;
    this.tvVideoMbs = tvVideoMbs;
    this.videoName = videoName;
    this.videoThumbnail = videoThumbnail;
    this.videorelat = videorelat;
    this.view2 = view2;
    this.withOrWithoutAccountName = withOrWithoutAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, the same object on every call since the field is final.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done by hand
    // below so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_downloadvideo, parent, false);
    // Attaching requires a non-null parent. The root is added as a child before any lookup, so a
    // failure in bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout's tree, not only one from inflate. Each required view is
   * looked up beneath rootView, and if a match has a different type than its field, the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public static FragmentDownloadvideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    // The order fixes which view gets reported. With 26 checks in sequence, if both
    // available_size_progress and tv were absent, the break happens at the first and id names
    // available_size_progress.
    missingId: {
      id = R.id.available_size_progress;
      LinearProgressIndicator availableSizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (availableSizeProgress == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cv_extra;
      CardView cvExtra = ViewBindings.findChildViewById(rootView, id);
      if (cvExtra == null) {
        break missingId;
      }

      id = R.id.dailyrelat;
      LinearLayout dailyrelat = ViewBindings.findChildViewById(rootView, id);
      if (dailyrelat == null) {
        break missingId;
      }

      // This id is bound as a CardView, so the field exposes card methods, not Button ones.
      id = R.id.downloadButton;
      CardView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_icon_main;
      ImageView downloadIconMain = ViewBindings.findChildViewById(rootView, id);
      if (downloadIconMain == null) {
        break missingId;
      }

      id = R.id.fastDownload_main;
      TextView fastDownloadMain = ViewBindings.findChildViewById(rootView, id);
      if (fastDownloadMain == null) {
        break missingId;
      }

      id = R.id.free_size_available;
      LinearLayout freeSizeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (freeSizeAvailable == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_with_watermark;
      ImageView ivWithWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWithWatermark == null) {
        break missingId;
      }

      id = R.id.iv_without_watermark;
      ImageView ivWithoutWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWithoutWatermark == null) {
        break missingId;
      }

      id = R.id.ll_play_file;
      LinearLayout llPlayFile = ViewBindings.findChildViewById(rootView, id);
      if (llPlayFile == null) {
        break missingId;
      }

      id = R.id.ll_rename_file;
      LinearLayout llRenameFile = ViewBindings.findChildViewById(rootView, id);
      if (llRenameFile == null) {
        break missingId;
      }

      // bind sets no adapter or layout manager on this RecyclerView, and without them it shows no
      // items.
      id = R.id.qualityrecyclerView;
      RecyclerView qualityrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qualityrecyclerView == null) {
        break missingId;
      }

      id = R.id.select_quality;
      TextView selectQuality = ViewBindings.findChildViewById(rootView, id);
      if (selectQuality == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_available_size;
      TextView tvAvailableSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSize == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.tv_videoMbs;
      TextView tvVideoMbs = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMbs == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videorelat;
      ConstraintLayout videorelat = ViewBindings.findChildViewById(rootView, id);
      if (videorelat == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.with_or_without_account_name;
      LinearLayout withOrWithoutAccountName = ViewBindings.findChildViewById(rootView, id);
      if (withOrWithoutAccountName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast of rootView to ConstraintLayout
      // happens here, after the lookups, so a wrong root type surfaces only once every child is
      // present.
      return new FragmentDownloadvideoBinding((ConstraintLayout) rootView, availableSizeProgress,
          buttonsLayout, cvExtra, dailyrelat, downloadButton, downloadIconMain, fastDownloadMain,
          freeSizeAvailable, imageView, ivWithWatermark, ivWithoutWatermark, llPlayFile,
          llRenameFile, qualityrecyclerView, selectQuality, textView2, tv, tvAvailableSize, tvPlay,
          tvTotalSize, tvVideoMbs, videoName, videoThumbnail, videorelat, view2,
          withOrWithoutAccountName);
    }
    // Converts the failing id to its full resource name, so R.id.tv_play, for example, becomes
    // package:id/tv_play and the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces here as a NullPointerException carrying the name, instead of as a later
    // access to a null field. getResourceName either returns a name or throws
    // Resources.NotFoundException, so concat never receives null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
