/*
 * Exposes integer resource IDs as static constants grouped by kind, so code can refer to
 * attributes, views, layouts and styleable entries through one class. The StyleableIds arrays and
 * index constants work as pairs: an index picks one attribute ID out of the array with the same
 * prefix. The two lowercase nested classes instead copy their values from the app's generated R
 * class when they are loaded. Private constructors keep every group from being instantiated.
 */
package unnamed;

public final class Resources2 {
  private Resources2() {}

  /**
   * Each of these seven attribute IDs reappears in exactly one StyleableIds array.
   */
  public static final class AttrIds {
    public static int companyText = 0x7f04016e;

    public static int descriptionText = 0x7f0401c6;

    public static int image = 0x7f0402ab;

    public static int nameText = 0x7f0403fe;

    public static int quoteText = 0x7f040466;

    public static int state = 0x7f0404f2;

    public static int titleText = 0x7f0405b4;

    private AttrIds() {}
  }

  /**
   * These fields are public static but not final, so any code can reassign them, and readers see
   * the current value rather than a compile-time constant.
   */
  public static final class ViewIds {
    public static int appbar = 0x7f0a00e0;

    public static int collapsed = 0x7f0a021d;

    public static int expanded = 0x7f0a035c;

    public static int smbBUndlesHeaderDescription = 0x7f0a094b;

    public static int smbBUndlesHeaderTitleLine1 = 0x7f0a094c;

    public static int smbBUndlesHeaderTitleLine2 = 0x7f0a094d;

    public static int smbBundleFeatureDescription = 0x7f0a095c;

    public static int smbBundleFeatureImage = 0x7f0a095d;

    public static int smbBundleFeaturePlusSticker = 0x7f0a095e;

    public static int smbBundleFeatureTitle = 0x7f0a095f;

    public static int smbBundleFeaturesRecyclerView = 0x7f0a0960;

    public static int smbBundleFeaturesTitle = 0x7f0a0961;

    public static int smbBundlesBundleList = 0x7f0a0962;

    public static int smbBundlesBundlesListTitle = 0x7f0a0963;

    public static int smbBundlesDisclaimer = 0x7f0a0964;

    public static int smbBundlesFaq1 = 0x7f0a0965;

    public static int smbBundlesFaq2 = 0x7f0a0966;

    public static int smbBundlesFaq3 = 0x7f0a0967;

    public static int smbBundlesFaq4 = 0x7f0a0968;

    public static int smbBundlesFaqHeader = 0x7f0a0969;

    public static int smbBundlesHeaderBackground = 0x7f0a096a;

    public static int smbBundlesLoadView = 0x7f0a096b;

    public static int smbBundlesScrollView = 0x7f0a096c;

    public static int smbBundlesSocialProofContent = 0x7f0a096d;

    public static int smbBundlesSocialProofHeader = 0x7f0a096e;

    public static int smbBundlesSocialProofVisibilityGroup = 0x7f0a096f;

    public static int smbBundlesTabs = 0x7f0a0970;

    public static int smbBundlesWhyContent = 0x7f0a0971;

    public static int smbBundlesWhyHeader = 0x7f0a097a;

    public static int smb_bundles_header_tint_guide_end = 0x7f0a0989;

    public static int socialProofCompany = 0x7f0a0999;

    public static int socialProofImage = 0x7f0a099a;

    public static int socialProofName = 0x7f0a099b;

    public static int socialProofQuote = 0x7f0a099c;

    private ViewIds() {}
  }

  /**
   * fragment_smb_bundle_features and view_social_proof are also exposed by the layout class below,
   * which reads its values from the generated R class instead.
   */
  public static final class LayoutIds {
    public static int fragment_smb_bundle_features = 0x7f0d0138;

    public static int fragment_smb_bundles = 0x7f0d0139;

    public static int item_smb_bundle_feature = 0x7f0d0178;

    public static int smb_bundles_tab = 0x7f0d02f5;

    public static int view_social_proof = 0x7f0d032f;

    private LayoutIds() {}
  }

  /**
   * Index constants select entries from the array with the same prefix. For example,
   * AccordionView_state is 1, and AccordionView[1] is 0x7f0404f2, the same value as AttrIds.state.
   */
  public static final class StyleableIds {
    public static int AccordionView_descriptionText = 0;

    public static int AccordionView_state = 1;

    public static int AccordionView_titleText = 2;

    public static int SocialProofView_companyText = 0;

    public static int SocialProofView_image = 1;

    public static int SocialProofView_nameText = 2;

    public static int SocialProofView_quoteText = 3;

    /**
     * Kept in ascending ID order, which matches the indexes 0 to 2 assigned above; reordering the
     * array without renumbering them would make each index pick another attribute.
     */
    public static int[] AccordionView = new int[] {
      0x7f0401c6, 0x7f0404f2, 0x7f0405b4
    };

    /**
     * Four entries for indexes 0 to 3; for example, SocialProofView_quoteText (3) picks
     * 0x7f040466, equal to AttrIds.quoteText.
     */
    public static int[] SocialProofView = new int[] {
      0x7f04016e, 0x7f0402ab, 0x7f0403fe, 0x7f040466
    };

    private StyleableIds() {}
  }

    /**
     * Unlike StyleableIds, these fields are final and are read from the generated R class during
     * class initialization. The array fields hold the same array object as R, not a copy, so a
     * change to an element is visible through both.
     */
    public static final class styleable {
        public static final int[] AccordionView = nl.brisabex.android.R.styleable.AccordionView;
        public static final int AccordionView_descriptionText = nl.brisabex.android.R.styleable.AccordionView_descriptionText;
        public static final int AccordionView_state = nl.brisabex.android.R.styleable.AccordionView_state;
        public static final int AccordionView_titleText = nl.brisabex.android.R.styleable.AccordionView_titleText;
        public static final int[] SocialProofView = nl.brisabex.android.R.styleable.SocialProofView;
        public static final int SocialProofView_companyText = nl.brisabex.android.R.styleable.SocialProofView_companyText;
        public static final int SocialProofView_image = nl.brisabex.android.R.styleable.SocialProofView_image;
        public static final int SocialProofView_nameText = nl.brisabex.android.R.styleable.SocialProofView_nameText;
        public static final int SocialProofView_quoteText = nl.brisabex.android.R.styleable.SocialProofView_quoteText;
    }

    /**
     * Final copies of two layout IDs taken from the generated R class; they duplicate entries in
     * LayoutIds.
     */
    public static final class layout {
        public static final int fragment_smb_bundle_features = nl.brisabex.android.R.layout.fragment_smb_bundle_features;
        public static final int view_social_proof = nl.brisabex.android.R.layout.view_social_proof;
    }
}
