package unnamed;

import android.os.Bundle;

/**
 * Receives the positive and negative button clicks of a dialog.
 */
public interface DialogClickListener {

  /**
   * Both callbacks receive the dialog's extras bundle as their only argument.
   */
  void doPositiveClick(Bundle dialogExtras);

  void doNegativeClick(Bundle dialogExtras);
}
