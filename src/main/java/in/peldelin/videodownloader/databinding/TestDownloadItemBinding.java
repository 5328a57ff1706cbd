/*
 * Binds the test_download_item layout, a CardView root holding eighteen required children. These
 * are image views, text views, a check box, a progress bar, a plain View, and nested CardView and
 * ConstraintLayout containers. inflate builds the tree and forwards the root to bind, which looks
 * up each child in a fixed order, stops at the first one missing, and calls the private
 * constructor only when all are found. The result is a set of final references; nothing here
 * changes visibility, text or progress, so callers set all view state themselves.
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

public final class TestDownloadItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the inflated root to that class, and getRoot returns the
   * same type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cancel;

  /**
   * Declared as plain View, so any widget class under the divider ID is accepted. The other fields
   * need their exact class or a subclass.
   */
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

  /**
   * A CardView nested inside the root CardView: found by a subtree search, so it is a different
   * object from rootView.
   */
  @NonNull
  public final CardView downThumbnailImgCard;

  @NonNull
  public final AppCompatImageView emptyDownThumbnailImg;

  /**
   * The only plain TextView here, unlike the three AppCompatTextView fields. An AppCompatTextView
   * in the XML would still fit, as it is a subclass.
   */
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
   * Arguments are positional and many share the type AppCompatImageView. Reordering them here
   * without also changing the bind call would still compile, but would store a view in the wrong
   * field.
   */
  private TestDownloadItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView cancel,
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

  @NonNull
  public static TestDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout attributes; the inflater never
    // attaches here, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.test_download_item, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDownloadItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A view of another class under this ID throws ClassCastException rather than
      // reaching the missing-ID path.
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
      // Each lookup searches the root's whole subtree, so views placed inside this inner card are
      // still found from rootView.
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_item;
      // A ConstraintLayout found under this ID satisfies the check even if other bound views sit
      // inside it, since nesting is not checked.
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

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a CardView.
      return new TestDownloadItemBinding((CardView) rootView, cancel, divider, downBrows,
          downDurationTxt, downItemMenuImg, downPercTxt, downResume, downRetry, downThumbnailImg,
          downThumbnailImgCard, emptyDownThumbnailImg, filename, inprogressCheckBox, pause, progress,
          progressItem, resume, status);
    }
    // For example, if cancel through progress are found but progress_item is absent, id holds
    // R.id.progress_item and the message names that resource. resume and status are then never
    // checked, so a second missing view shows up only after this one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
