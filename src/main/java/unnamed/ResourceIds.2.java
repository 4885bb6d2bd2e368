package unnamed;

/**
 * Fields are non-final, so callers read each id at run time instead of inlining the number.
 */
public final class ResourceIds {
   private ResourceIds() {
   }

   /**
    * Private constructors keep these holders from being instantiated.
    */
   public static final class Drawable {
      public static int compare_fake_door = 2131231104;

      private Drawable() {
      }
   }

   public static final class Id {
      public static int fakeDoorBody = 2131362689;
      public static int fakeDoorButton = 2131362690;
      public static int fakeDoorHeader = 2131362691;
      public static int fakeDoorImage = 2131362692;
      public static int fakeDoorToolbar = 2131362693;

      private Id() {
      }
   }

   public static final class Layout {
      public static int activity_compare_fake_door = 2131558444;

      private Layout() {
      }
   }

   public static final class String {
      public static int zalviRiaSurveyTagCompare = 2131956520;

      private String() {
      }
   }

   public static final class Style {
      public static int DialogActivityTheme = 2132017562;

      private Style() {
      }
   }
}
