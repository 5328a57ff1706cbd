/*
 * Gives typed access to the children of the downloaderroritem layout. The layout is a CardView
 * root with eighteen required children, among them a ProgressBar, a CheckBox, a ConstraintLayout
 * and several AppCompat image and text views. inflate builds the tree and hands it to bind, which
 * looks each id up in a fixed order. bind constructs the binding only when every child is present;
 * otherwise it throws with the resource name of the first absent id. References are final and set
 * once through the private constructor, and getRoot exposes the card.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DownloaderroritemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; the same object getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView downBrows;

  @NonNull
  public final AppCompatTextView downDurationTxt;

  @NonNull
  public final AppCompatImageView downItemMenuImg;

  @NonNull
  public final AppCompatTextView downPercTxt;

  @NonNull
  public final AppCompatImageView downResume;

  @NonNull
  public final AppCompatImageView downRetry;

  @NonNull
  public final AppCompatImageView downThumbnailImg;

  @NonNull
  public final CardView downThumbnailImgCard;

  @NonNull
  public final AppCompatImageView emptyDownThumbnailImg;

  @NonNull
  public final TextView filename;

  @NonNull
  public final CheckBox inprogressCheckBox;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout progressItem;

  @NonNull
  public final AppCompatImageView resume;

  @NonNull
  public final AppCompatTextView status;

  /**
   * Private, so instances come only from bind, after all eighteen children were found; nothing is
   * validated here.
   */
  private DownloaderroritemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView cancel,
      @NonNull View divider, @NonNull AppCompatImageView downBrows,
      @NonNull AppCompatTextView downDurationTxt, @NonNull AppCompatImageView downItemMenuImg,
      @NonNull AppCompatTextView downPercTxt, @NonNull AppCompatImageView downResume,
      @NonNull AppCompatImageView downRetry, @NonNull AppCompatImageView downThumbnailImg,
      @NonNull CardView downThumbnailImgCard, @NonNull AppCompatImageView emptyDownThumbnailImg,
      @NonNull TextView filename, @NonNull CheckBox inprogressCheckBox,
      @NonNull AppCompatImageView pause, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout progressItem, @NonNull AppCompatImageView resume,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.downBrows = downBrows;
    this.downDurationTxt = downDurationTxt;
    this.downItemMenuImg = downItemMenuImg;
    this.downPercTxt = downPercTxt;
    this.downResume = downResume;
    this.downRetry = downRetry;
    this.downThumbnailImg = downThumbnailImg;
    this.downThumbnailImgCard = downThumbnailImgCard;
    this.emptyDownThumbnailImg = emptyDownThumbnailImg;
    this.filename = filename;
    this.inprogressCheckBox = inprogressCheckBox;
    this.pause = pause;
    this.progress = progress;
    this.progressItem = progressItem;
    this.resume = resume;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's own layout params from the XML
   * are not applied by a container.
   */
  @NonNull
  public static DownloaderroritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only provides layout params; attaching is
   * done afterwards with addView, which needs parent to be non-null when attachToParent is true.
   * The result always goes through bind, so a missing child surfaces immediately.
   */
  @NonNull
  public static DownloaderroritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloaderroritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloaderroritemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is assigned before every lookup, so the first null breaks out with id naming the failed
    // view and the remaining ids are skipped. Example: with R.id.pause and R.id.status both
    // absent, cancel through inprogress_check_box succeed, the break happens at pause, and the
    // message names pause, not status.
    missingId: {
      id = R.id.cancel;
      // Assigning to a typed local casts the found view, so a view under this id that is not an
      // AppCompatImageView fails with ClassCastException before the null check. The same holds for
      // every lookup below, including the AppCompatTextView ones.
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.down_brows;
      AppCompatImageView downBrows = ViewBindings.findChildViewById(rootView, id);
      if (downBrows == null) {
        break missingId;
      }

      id = R.id.down_duration_txt;
      AppCompatTextView downDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (downDurationTxt == null) {
        break missingId;
      }

      id = R.id.down_item_menu_img;
      AppCompatImageView downItemMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (downItemMenuImg == null) {
        break missingId;
      }

      id = R.id.down_perc_txt;
      AppCompatTextView downPercTxt = ViewBindings.findChildViewById(rootView, id);
      if (downPercTxt == null) {
        break missingId;
      }

      id = R.id.down_resume;
      AppCompatImageView downResume = ViewBindings.findChildViewById(rootView, id);
      if (downResume == null) {
        break missingId;
      }

      id = R.id.down_retry;
      AppCompatImageView downRetry = ViewBindings.findChildViewById(rootView, id);
      if (downRetry == null) {
        break missingId;
      }

      id = R.id.down_thumbnail_img;
      AppCompatImageView downThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (downThumbnailImg == null) {
        break missingId;
      }

      id = R.id.down_thumbnail_img_card;
      CardView downThumbnailImgCard = ViewBindings.findChildViewById(rootView, id);
      if (downThumbnailImgCard == null) {
        break missingId;
      }

      id = R.id.empty_down_thumbnail_img;
      AppCompatImageView emptyDownThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyDownThumbnailImg == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.inprogress_check_box;
      CheckBox inprogressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inprogressCheckBox == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      // Only the ProgressBar type is required here; its range and current value are not read or
      // set by the binding.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_item;
      ConstraintLayout progressItem = ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      id = R.id.resume;
      AppCompatImageView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the root must be a CardView for
      // the cast to succeed.
      return new DownloaderroritemBinding((CardView) rootView, cancel, divider, downBrows,
          downDurationTxt, downItemMenuImg, downPercTxt, downResume, downRetry, downThumbnailImg,
          downThumbnailImgCard, emptyDownThumbnailImg, filename, inprogressCheckBox, pause, progress,
          progressItem, resume, status);
    }
    // Converts the failed numeric id to its package:type/entry name so the message identifies the
    // view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
