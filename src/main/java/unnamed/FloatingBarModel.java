/*
 * Holds the full configuration of a floating bar and its popup as public mutable fields: seven
 * boolean flags, int colors, texts for buttons, description and confirmation dialogs, a float text
 * size, two optional bitmaps and an HTML flag. The full constructor null-checks every String and
 * then stores every argument, while the two short constructors fill it with defaults. equals,
 * hashCode and toString each walk every field in the same order as the full constructor's
 * parameters, so adding a field means touching all four places in that order.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatingBarModel {

    /**
     * The only field with a getter; it is declared before the flags but passed eighth to the full
     * constructor, right after the seven boolean flags.
     */
    public int popupBackgroundColor;

    /**
     * Returns the field directly; every other field is read as a public field.
     */
    public final int getPopupBackgroundColor() {
        return popupBackgroundColor;
    }

    /**
     * The seven flags are independent; nothing in this class rejects combinations such as
     * hasOnlySingleButton together with hasQuitButton.
     */
    public boolean hasOnlySingleButton;
    public boolean hasReadMoreButton;
    public boolean hasQuitButton;
    public boolean hasConfirmationMessage;
    public boolean hasFaceTimeVideo;
    public boolean hasFaceTimeAudio;
    public boolean hasContinuousTask;
    /**
     * Color fields are plain ints stored with no range check; the short constructors set each one
     * to 0.
     */
    public int leftSideBarBackgroundColor;
    /**
     * Non-null is enforced only while the full constructor runs; because String fields are public
     * and mutable, later assignments are not checked.
     */
    @NonNull
    public String successButtonText;
    public int successButtonColor;
    public int successButtonTextColor;
    @NonNull
    public String abandonButtonText;
    public int abandonButtonColor;
    public int abandonButtonTextColor;
    @NonNull
    public String quitButtonText;
    @NonNull
    public String singleButtonText;
    @NonNull
    public String titleText;
    @NonNull
    public String descriptionText;
    public int descriptionTextColor;
    /**
     * Defaults to 0.0f; equals compares it through Float.equals, so NaN equals NaN while 0.0f and
     * -0.0f count as different.
     */
    public float descriptionTextSize;
    @NonNull
    public String descriptionReadMoreText;
    public int descriptionReadMoreTextColor;
    @NonNull
    public String dialogSuccessButtonConfirmationMessage;
    /**
     * Dialog texts are stored and compared like the other Strings; none has to be non-empty, and
     * the short constructors set each to an empty string.
     */
    @NonNull
    public String dialogAbandonButtonConfirmationMessage;
    @NonNull
    public String dialogSingleButtonConfirmationMessage;
    @NonNull
    public String dialogQuitButtonConfirmationTitle;
    @NonNull
    public String dialogQuitButtonConfirmationMessage;
    @NonNull
    public String dialogButtonAcceptText;
    @NonNull
    public String dialogButtonCancelText;
    /**
     * May be null, which is also the default; hashCode counts a null image as 0.
     */
    @Nullable
    public Bitmap dismissImagePressedStateButton;
    @Nullable
    public Bitmap dismissImageDefaultStateButton;
    public boolean isHtml;

    /**
     * Delegates to the int constructor, so both short constructors produce the same default model.
     */
    public FloatingBarModel() {
        this(0);
    }

    /**
     * The int argument is ignored: every flag is false, every color and the text size are 0, every
     * String is empty and both images are null.
     */
    public FloatingBarModel(int i) {
        this(false, false, false, false, false, false, false, 0, 0, "", 0, 0, "", 0, 0, "", "", "", "", 0, 0.0f, "", 0, "", "", "", "", "", "", "", null, null, false);
    }


    /**
     * Every String argument is checked before any field is assigned, so a null text throws before
     * the object is partly filled.
     */
    public FloatingBarModel(boolean hasOnlySingleButton, boolean hasReadMoreButton, boolean hasQuitButton, boolean hasConfirmationMessage, boolean hasFaceTimeVideo, boolean hasFaceTimeAudio, boolean hasContinuousTask, int popupBackgroundColor, int leftSideBarBackgroundColor, @NonNull String successButtonText, int successButtonColor, int successButtonTextColor, @NonNull String abandonButtonText, int abandonButtonColor, int abandonButtonTextColor, @NonNull String quitButtonText, @NonNull String singleButtonText, @NonNull String titleText, @NonNull String descriptionText, int descriptionTextColor, float descriptionTextSize, @NonNull String descriptionReadMoreText, int descriptionReadMoreTextColor, @NonNull String dialogSuccessButtonConfirmationMessage, @NonNull String dialogAbandonButtonConfirmationMessage, @NonNull String dialogSingleButtonConfirmationMessage, @NonNull String dialogQuitButtonConfirmationTitle, @NonNull String dialogQuitButtonConfirmationMessage, @NonNull String dialogButtonAcceptText, @NonNull String dialogButtonCancelText, @Nullable Bitmap dismissImagePressedStateButton, @Nullable Bitmap dismissImageDefaultStateButton, boolean isHtml) {
        Intrinsics.checkNotNullParameter(successButtonText, "successButtonText");
        Intrinsics.checkNotNullParameter(abandonButtonText, "abandonButtonText");
        Intrinsics.checkNotNullParameter(quitButtonText, "quitButtonText");
        Intrinsics.checkNotNullParameter(singleButtonText, "singleButtonText");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(descriptionReadMoreText, "descriptionReadMoreText");
        Intrinsics.checkNotNullParameter(dialogSuccessButtonConfirmationMessage, "dialogSuccessButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogAbandonButtonConfirmationMessage, "dialogAbandonButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogSingleButtonConfirmationMessage, "dialogSingleButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogQuitButtonConfirmationTitle, "dialogQuitButtonConfirmationTitle");
        Intrinsics.checkNotNullParameter(dialogQuitButtonConfirmationMessage, "dialogQuitButtonConfirmationMessage");
        Intrinsics.checkNotNullParameter(dialogButtonAcceptText, "dialogButtonAcceptText");
        Intrinsics.checkNotNullParameter(dialogButtonCancelText, "dialogButtonCancelText");
        this.hasOnlySingleButton = hasOnlySingleButton;
        this.hasReadMoreButton = hasReadMoreButton;
        this.hasQuitButton = hasQuitButton;
        this.hasConfirmationMessage = hasConfirmationMessage;
        this.hasFaceTimeVideo = hasFaceTimeVideo;
        this.hasFaceTimeAudio = hasFaceTimeAudio;
        this.hasContinuousTask = hasContinuousTask;
        this.popupBackgroundColor = popupBackgroundColor;
        this.leftSideBarBackgroundColor = leftSideBarBackgroundColor;
        this.successButtonText = successButtonText;
        this.successButtonColor = successButtonColor;
        this.successButtonTextColor = successButtonTextColor;
        this.abandonButtonText = abandonButtonText;
        this.abandonButtonColor = abandonButtonColor;
        this.abandonButtonTextColor = abandonButtonTextColor;
        this.quitButtonText = quitButtonText;
        this.singleButtonText = singleButtonText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.descriptionTextColor = descriptionTextColor;
        this.descriptionTextSize = descriptionTextSize;
        this.descriptionReadMoreText = descriptionReadMoreText;
        this.descriptionReadMoreTextColor = descriptionReadMoreTextColor;
        this.dialogSuccessButtonConfirmationMessage = dialogSuccessButtonConfirmationMessage;
        this.dialogAbandonButtonConfirmationMessage = dialogAbandonButtonConfirmationMessage;
        this.dialogSingleButtonConfirmationMessage = dialogSingleButtonConfirmationMessage;
        this.dialogQuitButtonConfirmationTitle = dialogQuitButtonConfirmationTitle;
        this.dialogQuitButtonConfirmationMessage = dialogQuitButtonConfirmationMessage;
        this.dialogButtonAcceptText = dialogButtonAcceptText;
        this.dialogButtonCancelText = dialogButtonCancelText;
        this.dismissImagePressedStateButton = dismissImagePressedStateButton;
        this.dismissImageDefaultStateButton = dismissImageDefaultStateButton;
        this.isHtml = isHtml;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        // An identical reference returns true at once; the instanceof test then rejects null and
        // any other type.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingBarModel)) {
            return false;
        }
        FloatingBarModel floatingBarModel = (FloatingBarModel) obj;
        // Fields are compared in constructor order and the chain stops at the first difference;
        // primitives use !=, while Strings, the boxed float and the images go through
        // Intrinsics.areEqual, which accepts null on either side.
        if (this.hasOnlySingleButton != floatingBarModel.hasOnlySingleButton || this.hasReadMoreButton != floatingBarModel.hasReadMoreButton || this.hasQuitButton != floatingBarModel.hasQuitButton || this.hasConfirmationMessage != floatingBarModel.hasConfirmationMessage || this.hasFaceTimeVideo != floatingBarModel.hasFaceTimeVideo || this.hasFaceTimeAudio != floatingBarModel.hasFaceTimeAudio || this.hasContinuousTask != floatingBarModel.hasContinuousTask || this.popupBackgroundColor != floatingBarModel.popupBackgroundColor || this.leftSideBarBackgroundColor != floatingBarModel.leftSideBarBackgroundColor || !Intrinsics.areEqual(this.successButtonText, floatingBarModel.successButtonText) || this.successButtonColor != floatingBarModel.successButtonColor || this.successButtonTextColor != floatingBarModel.successButtonTextColor || !Intrinsics.areEqual(this.abandonButtonText, floatingBarModel.abandonButtonText) || this.abandonButtonColor != floatingBarModel.abandonButtonColor || this.abandonButtonTextColor != floatingBarModel.abandonButtonTextColor || !Intrinsics.areEqual(this.quitButtonText, floatingBarModel.quitButtonText) || !Intrinsics.areEqual(this.singleButtonText, floatingBarModel.singleButtonText) || !Intrinsics.areEqual(this.titleText, floatingBarModel.titleText) || !Intrinsics.areEqual(this.descriptionText, floatingBarModel.descriptionText) || this.descriptionTextColor != floatingBarModel.descriptionTextColor || !Intrinsics.areEqual((Object) Float.valueOf(this.descriptionTextSize), (Object) Float.valueOf(floatingBarModel.descriptionTextSize))) {
            return false;
        }
        // The second block covers descriptionReadMoreText through isHtml; the result is true only
        // when neither block finds a difference.
        if (!Intrinsics.areEqual(this.descriptionReadMoreText, floatingBarModel.descriptionReadMoreText) || this.descriptionReadMoreTextColor != floatingBarModel.descriptionReadMoreTextColor || !Intrinsics.areEqual(this.dialogSuccessButtonConfirmationMessage, floatingBarModel.dialogSuccessButtonConfirmationMessage) || !Intrinsics.areEqual(this.dialogAbandonButtonConfirmationMessage, floatingBarModel.dialogAbandonButtonConfirmationMessage) || !Intrinsics.areEqual(this.dialogSingleButtonConfirmationMessage, floatingBarModel.dialogSingleButtonConfirmationMessage) || !Intrinsics.areEqual(this.dialogQuitButtonConfirmationTitle, floatingBarModel.dialogQuitButtonConfirmationTitle) || !Intrinsics.areEqual(this.dialogQuitButtonConfirmationMessage, floatingBarModel.dialogQuitButtonConfirmationMessage) || !Intrinsics.areEqual(this.dialogButtonAcceptText, floatingBarModel.dialogButtonAcceptText) || !Intrinsics.areEqual(this.dialogButtonCancelText, floatingBarModel.dialogButtonCancelText) || !Intrinsics.areEqual(this.dismissImagePressedStateButton, floatingBarModel.dismissImagePressedStateButton) || !Intrinsics.areEqual(this.dismissImageDefaultStateButton, floatingBarModel.dismissImageDefaultStateButton) || this.isHtml != floatingBarModel.isHtml) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds every field into result in constructor order, multiplying by 31 after each one,
        // with booleans counting 1 or 0. With only hasOnlySingleButton true, this step gives 31
        // and the seventh flag leaves 31^7 = 27512614111, which overflows int and wraps to
        // 1742810335.
        int result = (this.hasOnlySingleButton ? 1 : 0) * 31;
        result = (result + (this.hasReadMoreButton ? 1 : 0)) * 31;
        result = (result + (this.hasQuitButton ? 1 : 0)) * 31;
        result = (result + (this.hasConfirmationMessage ? 1 : 0)) * 31;
        result = (result + (this.hasFaceTimeVideo ? 1 : 0)) * 31;
        result = (result + (this.hasFaceTimeAudio ? 1 : 0)) * 31;
        result = (result + (this.hasContinuousTask ? 1 : 0)) * 31;
        // Int and String fields go through HashCombiner.hashCombine and
        // StringHashUtil.combineHash, each called with the field, the running result and 31.
        result = HashCombiner.hashCombine(this.popupBackgroundColor, result, 31);
        result = HashCombiner.hashCombine(this.leftSideBarBackgroundColor, result, 31);
        result = StringHashUtil.combineHash(this.successButtonText, result, 31);
        result = HashCombiner.hashCombine(this.successButtonColor, result, 31);
        result = HashCombiner.hashCombine(this.successButtonTextColor, result, 31);
        result = StringHashUtil.combineHash(this.abandonButtonText, result, 31);
        result = HashCombiner.hashCombine(this.abandonButtonColor, result, 31);
        result = HashCombiner.hashCombine(this.abandonButtonTextColor, result, 31);
        result = StringHashUtil.combineHash(this.quitButtonText, result, 31);
        result = StringHashUtil.combineHash(this.singleButtonText, result, 31);
        result = StringHashUtil.combineHash(this.titleText, result, 31);
        result = StringHashUtil.combineHash(this.descriptionText, result, 31);
        result = HashCombiner.hashCombine(this.descriptionTextColor, result, 31);
        // Float.hashCode hashes the bits of the size, which agrees with the Float.equals
        // comparison used in equals.
        result = (Float.hashCode(this.descriptionTextSize) + result) * 31;
        result = StringHashUtil.combineHash(this.descriptionReadMoreText, result, 31);
        result = HashCombiner.hashCombine(this.descriptionReadMoreTextColor, result, 31);
        result = StringHashUtil.combineHash(this.dialogSuccessButtonConfirmationMessage, result, 31);
        result = StringHashUtil.combineHash(this.dialogAbandonButtonConfirmationMessage, result, 31);
        result = StringHashUtil.combineHash(this.dialogSingleButtonConfirmationMessage, result, 31);
        result = StringHashUtil.combineHash(this.dialogQuitButtonConfirmationTitle, result, 31);
        result = StringHashUtil.combineHash(this.dialogQuitButtonConfirmationMessage, result, 31);
        result = StringHashUtil.combineHash(this.dialogButtonAcceptText, result, 31);
        result = StringHashUtil.combineHash(this.dialogButtonCancelText, result, 31);
        Bitmap bitmap = this.dismissImagePressedStateButton;
        // A null image adds 0 before the multiply, so a model without images hashes only its other
        // fields.
        result = (result + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.dismissImageDefaultStateButton;
        result = (result + (bitmap2 != null ? bitmap2.hashCode() : 0)) * 31;
        // isHtml is added last with no further multiply, so true makes the final hash exactly 1
        // larger than false.
        return result + (this.isHtml ? 1 : 0);
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        // Lists every field as name=value in constructor order; a null image prints as null and a
        // set one through its own toString.
        return "FloatingBarModel(hasOnlySingleButton=" + this.hasOnlySingleButton + ", hasReadMoreButton=" + this.hasReadMoreButton + ", hasQuitButton=" + this.hasQuitButton + ", hasConfirmationMessage=" + this.hasConfirmationMessage + ", hasFaceTimeVideo=" + this.hasFaceTimeVideo + ", hasFaceTimeAudio=" + this.hasFaceTimeAudio + ", hasContinuousTask=" + this.hasContinuousTask + ", popupBackgroundColor=" + this.popupBackgroundColor + ", leftSideBarBackgroundColor=" + this.leftSideBarBackgroundColor + ", successButtonText=" + this.successButtonText + ", successButtonColor=" + this.successButtonColor + ", successButtonTextColor=" + this.successButtonTextColor + ", abandonButtonText=" + this.abandonButtonText + ", abandonButtonColor=" + this.abandonButtonColor + ", abandonButtonTextColor=" + this.abandonButtonTextColor + ", quitButtonText=" + this.quitButtonText + ", singleButtonText=" + this.singleButtonText + ", titleText=" + this.titleText + ", descriptionText=" + this.descriptionText + ", descriptionTextColor=" + this.descriptionTextColor + ", descriptionTextSize=" + this.descriptionTextSize + ", descriptionReadMoreText=" + this.descriptionReadMoreText + ", descriptionReadMoreTextColor=" + this.descriptionReadMoreTextColor + ", dialogSuccessButtonConfirmationMessage=" + this.dialogSuccessButtonConfirmationMessage + ", dialogAbandonButtonConfirmationMessage=" + this.dialogAbandonButtonConfirmationMessage + ", dialogSingleButtonConfirmationMessage=" + this.dialogSingleButtonConfirmationMessage + ", dialogQuitButtonConfirmationTitle=" + this.dialogQuitButtonConfirmationTitle + ", dialogQuitButtonConfirmationMessage=" + this.dialogQuitButtonConfirmationMessage + ", dialogButtonAcceptText=" + this.dialogButtonAcceptText + ", dialogButtonCancelText=" + this.dialogButtonCancelText + ", dismissImagePressedStateButton=" + this.dismissImagePressedStateButton + ", dismissImageDefaultStateButton=" + this.dismissImageDefaultStateButton + ", isHtml=" + this.isHtml + ")";
    }
}
