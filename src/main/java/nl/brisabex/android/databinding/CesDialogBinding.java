/*
 * Binds the ces dialog layout, rooted in a FrameLayout, to twenty typed child views: titles and
 * score labels, five emojiScore images, a comment field, four buttons and the containers that hold
 * them. The two inflate methods produce the view tree and pass its root to bind, and bind can also
 * wrap a root inflated elsewhere. bind checks the twenty ids in the order the fields are declared
 * and stops at the first absent one, so an instance exists only when the whole layout is present
 * and every field is non-null. All fields are final and set once by the private constructor.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CesDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(), which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView cesDescription;

  @NonNull
  public final TextView cesTitle;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout emojiContainer;

  /**
   * Typed as Space, so the layout must hold a Space under this id; a view of another type with the
   * same id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final Space emojiPaddingBottomView;

  /**
   * emojiScore1 to emojiScore5 are five separate fields, each resolved by its own lookup, and none
   * of them is optional.
   */
  @NonNull
  public final ImageView emojiScore1;

  @NonNull
  public final ImageView emojiScore2;

  @NonNull
  public final ImageView emojiScore3;

  @NonNull
  public final ImageView emojiScore4;

  @NonNull
  public final ImageView emojiScore5;

  @NonNull
  public final TextView highScoreLabelView;

  @NonNull
  public final EditText inputCesCommentEditText;

  @NonNull
  public final LinearLayout inputCesCommentsView;

  @NonNull
  public final TextView lowScoreLabelView;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final Button sendScoreBtn;

  @NonNull
  public final Button thanksCloseBtn;

  @NonNull
  public final LinearLayout thanksContainer;

  /**
   * Takes all twenty children by position; the argument order in bind must match this list,
   * because many neighbours share a type, e.g. swapping emojiScore2 and emojiScore3 would still
   * compile but bind each field to the other image.
   */
  private CesDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView cesDescription, @NonNull TextView cesTitle, @NonNull Button closeBtn,
      @NonNull LinearLayout emojiContainer, @NonNull Space emojiPaddingBottomView,
      @NonNull ImageView emojiScore1, @NonNull ImageView emojiScore2, @NonNull ImageView emojiScore3,
      @NonNull ImageView emojiScore4, @NonNull ImageView emojiScore5,
      @NonNull TextView highScoreLabelView, @NonNull EditText inputCesCommentEditText,
      @NonNull LinearLayout inputCesCommentsView, @NonNull TextView lowScoreLabelView,
      @NonNull Button notNowButton, @NonNull ConstraintLayout scoreContainer,
      @NonNull Button sendScoreBtn, @NonNull Button thanksCloseBtn,
      @NonNull LinearLayout thanksContainer) {
    // Each field is assigned once and never reassigned, so the references stay valid for the life
    // of the binding.
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cesDescription = cesDescription;
    this.cesTitle = cesTitle;
    this.closeBtn = closeBtn;
    this.emojiContainer = emojiContainer;
    this.emojiPaddingBottomView = emojiPaddingBottomView;
    this.emojiScore1 = emojiScore1;
    this.emojiScore2 = emojiScore2;
    this.emojiScore3 = emojiScore3;
    this.emojiScore4 = emojiScore4;
    this.emojiScore5 = emojiScore5;
    this.highScoreLabelView = highScoreLabelView;
    this.inputCesCommentEditText = inputCesCommentEditText;
    this.inputCesCommentsView = inputCesCommentsView;
    this.lowScoreLabelView = lowScoreLabelView;
    this.notNowButton = notNowButton;
    this.scoreContainer = scoreContainer;
    this.sendScoreBtn = sendScoreBtn;
    this.thanksCloseBtn = thanksCloseBtn;
    this.thanksContainer = thanksContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached; a caller placing it in a view group later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the dialog's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.ces_dialog, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CesDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With twenty checks in sequence, a layout missing several views reports only the first in
    // this order, e.g. with closeBtn and sendScoreBtn both absent the message names closeBtn.
    missingId: {
      id = R.id.buttonsContainer;
      // findChildViewById searches the views under rootView, not the root itself, and returns null
      // when no view carries the id.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cesDescription;
      TextView cesDescription = ViewBindings.findChildViewById(rootView, id);
      if (cesDescription == null) {
        break missingId;
      }

      id = R.id.cesTitle;
      TextView cesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cesTitle == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.emojiContainer;
      LinearLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.emojiPaddingBottomView;
      // The result is checked against the declared type at this assignment, so a non-Space view
      // with this id throws ClassCastException instead of breaking out.
      Space emojiPaddingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPaddingBottomView == null) {
        break missingId;
      }

      id = R.id.emojiScore1;
      // The five emoji lookups run in score order, so if several are absent the lowest-numbered
      // one is reported.
      ImageView emojiScore1 = ViewBindings.findChildViewById(rootView, id);
      if (emojiScore1 == null) {
        break missingId;
      }

      id = R.id.emojiScore2;
      ImageView emojiScore2 = ViewBindings.findChildViewById(rootView, id);
      if (emojiScore2 == null) {
        break missingId;
      }

      id = R.id.emojiScore3;
      ImageView emojiScore3 = ViewBindings.findChildViewById(rootView, id);
      if (emojiScore3 == null) {
        break missingId;
      }

      id = R.id.emojiScore4;
      ImageView emojiScore4 = ViewBindings.findChildViewById(rootView, id);
      if (emojiScore4 == null) {
        break missingId;
      }

      id = R.id.emojiScore5;
      ImageView emojiScore5 = ViewBindings.findChildViewById(rootView, id);
      if (emojiScore5 == null) {
        break missingId;
      }

      id = R.id.highScoreLabelView;
      TextView highScoreLabelView = ViewBindings.findChildViewById(rootView, id);
      if (highScoreLabelView == null) {
        break missingId;
      }

      id = R.id.inputCesCommentEditText;
      EditText inputCesCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputCesCommentEditText == null) {
        break missingId;
      }

      id = R.id.inputCesCommentsView;
      LinearLayout inputCesCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (inputCesCommentsView == null) {
        break missingId;
      }

      id = R.id.lowScoreLabelView;
      TextView lowScoreLabelView = ViewBindings.findChildViewById(rootView, id);
      if (lowScoreLabelView == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.sendScoreBtn;
      Button sendScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendScoreBtn == null) {
        break missingId;
      }

      id = R.id.thanksCloseBtn;
      Button thanksCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (thanksCloseBtn == null) {
        break missingId;
      }

      id = R.id.thanksContainer;
      LinearLayout thanksContainer = ViewBindings.findChildViewById(rootView, id);
      if (thanksContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all twenty
      // children have been found.
      return new CesDialogBinding((FrameLayout) rootView, buttonsContainer, cesDescription,
          cesTitle, closeBtn, emojiContainer, emojiPaddingBottomView, emojiScore1, emojiScore2,
          emojiScore3, emojiScore4, emojiScore5, highScoreLabelView, inputCesCommentEditText,
          inputCesCommentsView, lowScoreLabelView, notNowButton, scoreContainer, sendScoreBtn,
          thanksCloseBtn, thanksContainer);
    }
    // Reached only through a break. The full resource name is reported, e.g.
    // "nl.brisabex.android:id/sendScoreBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null is dereferenced, so a
    // caller that catches a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
