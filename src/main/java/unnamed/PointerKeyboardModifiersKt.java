/*
 * Static helpers that test packed int bit masks: button masks laid out like MotionEvent button
 * state, and modifier masks laid out like KeyEvent meta state. Most tests are a single AND against
 * a platform constant. The index scans and isPressed instead map a button index onto the bit
 * layout, treating the stylus primary and secondary bits (32 and 64) as bits 0 and 1.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

public final class PointerKeyboardModifiersKt {
   /**
    * Wraps a modifier mask of 0, with no flags set.
    */
   public static final int EmptyPointerKeyboardModifiers() {
      return PointerKeyboardModifiers.constructor_impl(0);
   }

   /**
    * True for any nonzero mask, including bits that none of the named button tests check.
    */
   public static final boolean getAreAnyPressed_aHzCx_E(int buttons) {
      boolean anyPressed = false;
      if (buttons != 0) {
         anyPressed = true;
      }

      return anyPressed;
   }

   /**
    * Returns the lowest set bit position after the fold, or -1 for an empty mask. For example,
    * buttons 32 folds to 1 and gives 0, and buttons 4 gives 2.
    */
   public static final int indexOfFirstPressed_aHzCx_E(int buttons) {
      // Needed because the scan below never ends on a mask of 0, while any nonzero input still has
      // a bit after the fold.
      if (buttons == 0) {
         return -1;
      } else {
         int index = 0;

         // bits 5 and 6 are folded into bits 0 and 1 before scanning
         for (int remaining = buttons & -97 | (buttons & 96) >>> 5; (remaining & 1) == 0; index++) {
            remaining >>>= 1;
         }

         return index;
      }
   }

   /**
    * Counts shifts until the folded mask is empty, which gives the highest set bit, or -1 when no
    * bits are set. For example, buttons 6 gives 2, and buttons 64 folds to 2 and gives 1.
    */
   public static final int indexOfLastPressed_aHzCx_E(int buttons) {
      int index = -1;

      // bits 5 and 6 are folded into bits 0 and 1 before scanning
      for (int remaining = buttons & -97 | (buttons & 96) >>> 5; remaining != 0; remaining >>>= 1) {
         index++;
      }

      return index;
   }

   public static final boolean isAltGraphPressed_5xRPYO0(int modifiers) {
      return false;
   }

   /**
    * META_ALT_ON is the combined Alt flag, so this is true when either Alt key is down.
    */
   public static final boolean isAltPressed_5xRPYO0(int modifiers) {
      boolean pressed;
      if ((modifiers & KeyEvent.META_ALT_ON) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isBackPressed_aHzCx_E(int buttons) {
      boolean pressed;
      if ((buttons & MotionEvent.BUTTON_BACK) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   /**
    * Reports whether the lock is toggled on, not whether the key is being held.
    */
   public static final boolean isCapsLockOn_5xRPYO0(int modifiers) {
      boolean on;
      if ((modifiers & KeyEvent.META_CAPS_LOCK_ON) != 0) {
         on = true;
      } else {
         on = false;
      }

      return on;
   }

   public static final boolean isCtrlPressed_5xRPYO0(int modifiers) {
      boolean pressed;
      if ((modifiers & KeyEvent.META_CTRL_ON) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isForwardPressed_aHzCx_E(int buttons) {
      boolean pressed;
      if ((buttons & MotionEvent.BUTTON_FORWARD) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isFunctionPressed_5xRPYO0(int modifiers) {
      boolean pressed;
      if ((modifiers & KeyEvent.META_FUNCTION_ON) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isMetaPressed_5xRPYO0(int modifiers) {
      boolean pressed;
      if ((modifiers & KeyEvent.META_META_ON) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isNumLockOn_5xRPYO0(int modifiers) {
      boolean on;
      if ((modifiers & KeyEvent.META_NUM_LOCK_ON) != 0) {
         on = true;
      } else {
         on = false;
      }

      return on;
   }

   /**
    * Index 0 and index 1 use the primary and secondary masks, which include their stylus bits.
    * Indexes 2 to 4 test bit index directly. Any higher index tests bit index+2, which skips
    * stylus bits 5 and 6; for example, index 5 tests bit 7.
    */
   public static final boolean isPressed_bNIWhpI(int buttons, int buttonIndex) {
      boolean primaryPressed = false;
      boolean pressed;
      if (buttonIndex != 0) {
         if (buttonIndex != 1) {
            if (buttonIndex != 2 && buttonIndex != 3 && buttonIndex != 4) {
               if ((buttons & 1 << buttonIndex + 2) != 0) {
                  pressed = true;
               } else {
                  pressed = false;
               }

               return pressed;
            } else if ((buttons & 1 << buttonIndex) != 0) {
               pressed = true;
            } else {
               pressed = false;
            }

            return pressed;
         } else {
            return isSecondaryPressed_aHzCx_E(buttons);
         }
      } else {
         // The same mask as isPrimaryPressed.
         if ((buttons & (MotionEvent.BUTTON_PRIMARY | MotionEvent.BUTTON_STYLUS_PRIMARY)) != 0) {
            primaryPressed = true;
         }

         return primaryPressed;
      }
   }

   public static final boolean isPrimaryPressed_aHzCx_E(int buttons) {
      boolean pressed;
      if ((buttons & (MotionEvent.BUTTON_PRIMARY | MotionEvent.BUTTON_STYLUS_PRIMARY)) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isScrollLockOn_5xRPYO0(int modifiers) {
      boolean on;
      if ((modifiers & KeyEvent.META_SCROLL_LOCK_ON) != 0) {
         on = true;
      } else {
         on = false;
      }

      return on;
   }

   public static final boolean isSecondaryPressed_aHzCx_E(int buttons) {
      boolean pressed;
      // Bits 1 and 6, matching the fold done by the index scans.
      if ((buttons & (MotionEvent.BUTTON_SECONDARY | MotionEvent.BUTTON_STYLUS_SECONDARY)) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isShiftPressed_5xRPYO0(int modifiers) {
      boolean pressed;
      if ((modifiers & KeyEvent.META_SHIFT_ON) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isSymPressed_5xRPYO0(int modifiers) {
      boolean pressed;
      if ((modifiers & KeyEvent.META_SYM_ON) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }

   public static final boolean isTertiaryPressed_aHzCx_E(int buttons) {
      boolean pressed;
      if ((buttons & MotionEvent.BUTTON_TERTIARY) != 0) {
         pressed = true;
      } else {
         pressed = false;
      }

      return pressed;
   }
}
