package app.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.library.BibData;
import app.library.BriefInfo;

import androidx.core.content.ContextCompat;

import java.util.concurrent.ConcurrentSkipListMap;

import app.databinding.BibBriefBinding;

import app.ui.ViewHelperKt;
import app.ui.BibFormatIconMapper;
import app.library2.MaterialType;

/**
 * The created instance is a new sorted map that is safe to share between threads.
 */
public class BookJacketBinder {
  public static final String[] EMPTY_STRINGS = new String[0];

  /**
   * Shows the placeholder jacket with the title, the authors (or the publication date when there
   * are none) and, if the item has a format, its icon.
   */
  public static final void bindJacket(BibData presentationModel, BibBriefBinding binding) {
    // The real jacket is hidden and the placeholder is always shown, so this call only fills the
    // placeholder.
    binding.jacketImageView.setVisibility(View.GONE);
    binding.placeholderLayout.setVisibility(View.VISIBLE);

    BriefInfo briefInfo = presentationModel.getBriefInfo();
    String title = briefInfo != null ? briefInfo.getTitle() : null;
    TextView titleView = binding.jacketTitleTextView;
    ViewHelperKt.setTextWithDescription(titleView, title, null);

    // Authors are joined with a comma separator
    String metadata = "";
    BriefInfo authorsInfo = presentationModel.getBriefInfo();
    if (authorsInfo != null) {
      Iterable authors = authorsInfo.getAuthors();
      if (authors != null) {
        for (String authorName : (Iterable<String>) authors) {
          // Names are separated, so authors "A" and "B" show as "A, B".
          if (metadata.length() > 0) {
            metadata = metadata + ", ";
          }
          metadata = metadata + authorName;
        }
      }
    }
    // If there is no author, show the publication date instead.
    if (metadata == null || metadata.length() == 0) {
      BriefInfo dateInfo = presentationModel.getBriefInfo();
      if (dateInfo != null) {
        // Used when no author text was built, including when every name is empty; the date may
        // itself be null.
        metadata = dateInfo.getPublicationDate();
      } else {
        metadata = null;
      }
    }
    TextView metadataView = binding.jacketMetadataTextView;
    ViewHelperKt.setTextWithDescription(metadataView, metadata, null);

    // Show the format icon if the item has a format.
    MaterialType bibFormat = presentationModel.getBibFormat();
    if (bibFormat != null) {
      binding.bibTypeIcon.setVisibility(View.VISIBLE);
      ImageView iconView = binding.bibTypeIcon;
      Context context = binding.getRoot().getContext();
      // Without a context the icon is shown but keeps its previous drawable.
      if (context == null) {
        return;
      }
      int iconId = BibFormatIconMapper.INSTANCE.formatIconRes(bibFormat);
      iconView.setImageDrawable(ContextCompat.getDrawable(context, iconId));
    }
  }

  /** Takes the lock and does nothing else. */
  public void update(int value) {
    synchronized (this) {
      return;
    }
  }

  public Object create() {
    return new ConcurrentSkipListMap<>();
  }
}
