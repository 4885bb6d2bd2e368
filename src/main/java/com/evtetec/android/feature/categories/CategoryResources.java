/*
 * Holds integer resource ids for the category screens in two nested classes. IdResources holds
 * view ids passed to findViewById, and LayoutResources holds layouts passed to inflate or
 * setContentView. Each value is assigned in a static block when its nested class is first used.
 * Neither nested class nor the outer one can be instantiated.
 */
package com.evtetec.android.feature.categories;

public final class CategoryResources {
    /**
     * Not instantiable; the nested classes are used statically.
     */
    private CategoryResources() {
    }

    /**
     * View ids. Of these, the screens and view holder in this package look up
     * recentCategoriesContainer, emptyText, categorySearchView, categoryRadioButton, categoryIcon,
     * categoryName and parentCategoryName.
     */
    public static final class IdResources {
        /**
         * The fields are static but not final, so they are not compile-time constants and cannot
         * serve as switch case labels.
         */
        public static int activityL1CategoryPageAppBarLayout;
        public static int activityL1CategoryPageCollapsingToolbarLayout;
        public static int allCategoriesHeader;
        public static int categoryBucketContainer;
        public static int categoryExpandableListRecyclerView;
        public static int categoryFeedsFragment;
        public static int categoryIcon;
        public static int categoryName;
        public static int categoryRadioButton;
        public static int categorySearchView;
        public static int categoryViewAllButtonContainer;
        public static int deleteSearch;
        public static int emptyText;
        public static int errorStateButton;
        public static int errorStateContainer;
        public static int errorStateHeader;
        public static int homepageFab;
        public static int main_content;
        public static int outerLayout;
        public static int parentCategoryName;
        public static int progressBar;
        public static int progressBarContainer;
        public static int recentCategoriesContainer;
        public static int recentCategoriesHeader;
        public static int searchEditText;
        public static int searchedCategoriesContainer;
        public static int subCategoryListView;
        public static int suggested_categories_container;
        public static int textLayout;

        static {
            // Runs once at class initialization. A value that does not match the id of a view in
            // the inflated layout makes findViewById return null.
            IdResources.activityL1CategoryPageAppBarLayout = 2131361886;
            IdResources.activityL1CategoryPageCollapsingToolbarLayout = 2131361887;
            IdResources.allCategoriesHeader = 2131361990;
            IdResources.categoryBucketContainer = 2131362235;
            IdResources.categoryExpandableListRecyclerView = 2131362237;
            IdResources.categoryFeedsFragment = 2131362239;
            IdResources.categoryIcon = 2131362244;
            IdResources.categoryName = 2131362248;
            IdResources.categoryRadioButton = 2131362249;
            IdResources.categorySearchView = 2131362250;
            IdResources.categoryViewAllButtonContainer = 2131362252;
            IdResources.deleteSearch = 2131362437;
            IdResources.emptyText = 2131362563;
            IdResources.errorStateButton = 2131362580;
            IdResources.errorStateContainer = 2131362581;
            IdResources.errorStateHeader = 2131362582;
            IdResources.homepageFab = 2131362861;
            IdResources.main_content = 2131363102;
            IdResources.outerLayout = 2131363383;
            IdResources.parentCategoryName = 2131363408;
            IdResources.progressBar = 2131363645;
            IdResources.progressBarContainer = 2131363646;
            IdResources.recentCategoriesContainer = 2131363698;
            IdResources.recentCategoriesHeader = 2131363699;
            IdResources.searchEditText = 2131363881;
            IdResources.searchedCategoriesContainer = 2131363918;
            IdResources.subCategoryListView = 2131364308;
            IdResources.suggested_categories_container = 2131364326;
            IdResources.textLayout = 2131364429;
        }

        /**
         * Private constructor; the class only holds static fields.
         */
        private IdResources() {
            super();
        }
    }

    /**
     * Layout ids. category_list_item backs both the adapter rows and the recent rows,
     * categories_recently_used_header backs the recent header, and dominant_category_activity is
     * the selection screen's content view.
     */
    public static final class LayoutResources {
        public static int activity_l1_category;
        public static int categories;
        public static int categories_recently_used_header;
        public static int category_list_item;
        public static int category_search_view;
        public static int dominant_category_activity;
        public static int fragment_category_bucket;
        public static int l0_categories;
        public static int l1_category_bucket_list_item;
        public static int l1_category_list_item;
        public static int saleability_suggested_categories;

        static {
            // Same static-block pattern as IdResources: the values are set once, when
            // LayoutResources is first touched.
            LayoutResources.activity_l1_category = 2131558445;
            LayoutResources.categories = 2131558571;
            LayoutResources.categories_recently_used_header = 2131558573;
            LayoutResources.category_list_item = 2131558579;
            LayoutResources.category_search_view = 2131558581;
            LayoutResources.dominant_category_activity = 2131558635;
            LayoutResources.fragment_category_bucket = 2131558691;
            LayoutResources.l0_categories = 2131558782;
            LayoutResources.l1_category_bucket_list_item = 2131558783;
            LayoutResources.l1_category_list_item = 2131558784;
            LayoutResources.saleability_suggested_categories = 2131559058;
        }

        /**
         * Private constructor; nothing creates instances.
         */
        private LayoutResources() {
            super();
        }
    }

}
