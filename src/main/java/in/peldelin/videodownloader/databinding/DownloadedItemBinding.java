/*
 * Gives typed access to the children of the downloaded_item layout, whose root is a CardView. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each of the sixteen
 * required children by id in a fixed order. It either returns a binding holding every reference,
 * or throws naming the first id it could not find. Every field is final and set only through the
 * private constructor, so a binding's references never change after bind returns.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DownloadedItemBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CardView; getRoot returns this exact object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView batchImg;

  @NonNull
  public final TextView batchItems;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView downDurationTxt;

  @NonNull
  public final CardView downThumbnailImgCard;

  @NonNull
  public final CheckBox downloadCheckBox;

  @NonNull
  public final LinearLayout downloadedItemview;

  @NonNull
  public final ImageView emptyDownThumbnailImg;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileImg1;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView hostImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView newVideo;

  @NonNull
  public final TextView status;

  /**
   * Private, so a binding exists only after bind has found every child; the constructor itself
   * only stores references and checks nothing.
   */
  private DownloadedItemBinding(@NonNull CardView rootView, @NonNull ImageView batchImg,
      @NonNull TextView batchItems, @NonNull View divider, @NonNull TextView downDurationTxt,
      @NonNull CardView downThumbnailImgCard, @NonNull CheckBox downloadCheckBox,
      @NonNull LinearLayout downloadedItemview, @NonNull ImageView emptyDownThumbnailImg,
      @NonNull ImageView fileImg, @NonNull TextView fileImg1, @NonNull TextView filename,
      @NonNull ImageView hostImage, @NonNull ImageView icon, @NonNull ImageView menu,
      @NonNull ImageView newVideo, @NonNull TextView status) {
    this.rootView = rootView;
    this.batchImg = batchImg;
    this.batchItems = batchItems;
    this.divider = divider;
    this.downDurationTxt = downDurationTxt;
    this.downThumbnailImgCard = downThumbnailImgCard;
    this.downloadCheckBox = downloadCheckBox;
    this.downloadedItemview = downloadedItemview;
    this.emptyDownThumbnailImg = emptyDownThumbnailImg;
    this.fileImg = fileImg;
    this.fileImg1 = fileImg1;
    this.filename = filename;
    this.hostImage = hostImage;
    this.icon = icon;
    this.menu = menu;
    this.newVideo = newVideo;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params for the
   * root; the root is then added with addView when attachToParent is true, which needs a non-null
   * parent in that case. bind runs on the fresh tree either way, so a layout lacking an expected
   * id fails here rather than later.
   */
  @NonNull
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloaded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each step writes id before searching, so when a break leaves the block id still holds the
    // one that failed and later ids are never searched. Example: if R.id.filename and R.id.status
    // are both absent, the break happens at filename, which is checked first, and the message
    // names filename.
    missingId: {
      id = R.id.batch_img;
      // The typed local forces a cast of the found view, so a view under the right id but of
      // another class throws ClassCastException here, before the null check.
      ImageView batchImg = ViewBindings.findChildViewById(rootView, id);
      if (batchImg == null) {
        break missingId;
      }

      id = R.id.batchItems;
      TextView batchItems = ViewBindings.findChildViewById(rootView, id);
      if (batchItems == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.down_duration_txt;
      TextView downDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (downDurationTxt == null) {
        break missingId;
      }

      id = R.id.down_thumbnail_img_card;
      CardView downThumbnailImgCard = ViewBindings.findChildViewById(rootView, id);
      if (downThumbnailImgCard == null) {
        break missingId;
      }

      id = R.id.download_check_box;
      CheckBox downloadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (downloadCheckBox == null) {
        break missingId;
      }

      id = R.id.downloaded_itemview;
      LinearLayout downloadedItemview = ViewBindings.findChildViewById(rootView, id);
      if (downloadedItemview == null) {
        break missingId;
      }

      id = R.id.empty_down_thumbnail_img;
      ImageView emptyDownThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyDownThumbnailImg == null) {
        break missingId;
      }

      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.file_img1;
      TextView fileImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fileImg1 == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.hostImage;
      ImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.newVideo;
      ImageView newVideo = ViewBindings.findChildViewById(rootView, id);
      if (newVideo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // CardView.
      return new DownloadedItemBinding((CardView) rootView, batchImg, batchItems, divider,
          downDurationTxt, downThumbnailImgCard, downloadCheckBox, downloadedItemview,
          emptyDownThumbnailImg, fileImg, fileImg1, filename, hostImage, icon, menu, newVideo,
          status);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the unchecked NullPointerException needs no throws clause at call sites.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
