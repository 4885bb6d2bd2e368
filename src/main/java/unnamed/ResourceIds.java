package unnamed;

/**
 * Resource ids grouped by kind.
 */
public final class ResourceIds {

    /**
     * These fields are static but not final, so callers read the value at run time instead of
     * inlining a constant. Assigning a field changes what every later reader gets.
     */
    public static final class DimenIds {
        public static int padding_horizontal_error_message = 2131166106;

        private DimenIds() {
        }
    }

    /**
     * Layout resource ids, each meant to be passed where a layout id is expected, such as to
     * inflate or setContentView.
     */
    public static final class LayoutIds {
        public static int activity_seller_payments_overview = 2131558449;

        public static int fragment_direct = 2131558692;

        public static int fragment_month_breakdown = 2131558695;

        public static int fragment_odi_preferences_form = 2131558697;

        public static int fragment_odi_preferences_form_placeholder = 2131558698;

        public static int fragment_pro = 2131558700;

        public static int item_month_breakdown_list = 2131558771;

        public static int item_month_breakdown_list_header = 2131558772;

        public static int item_seller_payment = 2131558774;

        public static int item_simple_header = 2131558775;

        public static int widget_error_reload = 2131559268;

        public static int widget_month_breakdown_list = 2131559269;

        public static int widget_odi_form_entry = 2131559270;

        public static int widget_odi_form_field = 2131559271;

        public static int widget_seller_payments_list = 2131559278;

        public static int widget_tabs = 2131559279;

        /**
         * Private constructors keep these holders from being instantiated. Only the static fields
         * are meant to be used.
         */
        private LayoutIds() {
        }
    }

    /**
     * View ids to be looked up in inflated layouts. A lookup returns null when the id is not in
     * that layout.
     */
    public static final class ViewIds {
        public static int buttonPanel = 2131362151;

        public static int city = 2131362307;

        public static int companyNumber = 2131362346;

        public static int contentFrame = 2131362375;

        public static int date = 2131362418;

        public static int dayList = 2131362422;

        public static int daysRecyclerView = 2131362425;

        public static int edit = 2131362518;

        public static int editText = 2131362530;

        public static int emailOptIn = 2131362555;

        public static int emptyMessage = 2131362558;

        public static int errorMessage = 2131362579;

        public static int errorTitle = 2131362585;

        public static int errorView = 2131362586;

        public static int explanation = 2131362670;

        public static int firstTime = 2131362749;

        public static int glassPane = 2131362807;

        public static int guideHorizontalCenter = 2131362823;

        public static int headerViewLabel = 2131362829;

        public static int houseNumber = 2131362868;

        public static int list = 2131363043;

        public static int loading = 2131363056;

        public static int monthList = 2131363179;

        public static int name = 2131363258;

        public static int odiFormEntry = 2131363336;

        public static int odiSuccessToast = 2131363337;

        public static int postcode = 2131363574;

        public static int progressBar = 2131363645;

        public static int recyclerView = 2131363710;

        public static int reloadButton = 2131363727;

        public static int row = 2131363803;

        public static int scrollView = 2131363833;

        public static int street = 2131364306;

        public static int subtitle = 2131364319;

        public static int tabLayout = 2131364371;

        public static int tabs = 2131364375;

        public static int title = 2131364483;

        public static int totalValue = 2131364524;

        public static int updateViaWebsiteButton = 2131364592;

        public static int value = 2131364616;

        public static int vatNumber = 2131364619;

        public static int viewPager = 2131364642;

        private ViewIds() {
        }
    }
/**
 * Fields are non-final, so callers read each id at run time instead of inlining the number.
 */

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

    private ResourceIds() {
    }
}
