package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Implementations return null for keys they do not handle, so the event keeps bubbling up.
 */
public interface KeyCommandMapper {
  /**
   * Take a [KeyEvent] and return a corresponding [KeyCommand] value
   * to execute - if any - otherwise return null to bubble up the event
   */
  @Nullable
  KeyCommand map_ZmokQxo(@NotNull KeyEvent keyEvent);
}
