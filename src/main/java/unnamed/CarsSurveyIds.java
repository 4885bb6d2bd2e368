/*
 * Holds a single non-null string constant used as a survey identifier.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CarsSurveyIds {

    @NonNull
    public static final String CARS_LRP_CES_SURVEY_ID = "CARS_SEARCH_RELEVANCY_SURVEY";

}
