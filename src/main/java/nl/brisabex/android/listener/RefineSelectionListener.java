/*
 * Callbacks through which a refine screen reports chosen price, mileage and construction-year
 * ranges and category actions; most of them carry an onlyDisplay flag alongside the choice.
 */
package nl.brisabex.android.listener;

public interface RefineSelectionListener {

   void priceRangeInCentsSelected(Integer minValue, Integer maxValue, boolean onlyDisplay);

   void automotiveMileageRangeSelected(Integer minValue, Integer maxValue, boolean onlyDisplay);

   void automotiveConstructionRangeSelected(Integer constructionYearFrom, Integer constructionYearTo, boolean
      onlyDisplay);

   void changeCategorySelected(boolean onlyDisplay);

   void carRefineCategoriesSelected();
}
