/*
 * Event describing a chosen category, whether it came from suggestions, and an analytics action
 * string. Each of the three constructors sets a different subset of fields. Only the five-argument
 * constructor sets the index and the setup-suggestion flag, and it derives the action from a
 * recent-or-title choice. The filter-chip flag can only be set through its chaining setter.
 */
package nl.brisabex.android.event.app;

import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.event.MpEvent;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;

public class CategorySelectedEvent extends MpEvent
{
    /**
     * -1 means no index was given; only the five-argument constructor overwrites it.
     */
    private int categoryIndex = -1;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private String eventAction;
    private final MpCategory chosenCategory;
    private final boolean fromSuggestions;
    private boolean isFromSearchFilterChips;
    /**
     * Only the five-argument constructor sets this; otherwise it stays false.
     */
    private boolean fromSyiSuggestions;

    public int getCategoryIndex()
    {
        return categoryIndex;
    }

    public MpCategory getChosenCategory()
    {
        return chosenCategory;
    }

    public String getEventAction()
    {
        return eventAction;
    }

    public boolean isFromSearchFilterChips()
    {
        return isFromSearchFilterChips;
    }

    public boolean isFromSuggestions()
    {
        return fromSuggestions;
    }

    public boolean isFromSyiSuggestions()
    {
        return fromSyiSuggestions;
    }

    public CategorySelectedEvent setIsComingFromFilterChips(boolean isComingFromFilterChips)
    {
        isFromSearchFilterChips = isComingFromFilterChips;
        return this;
    }

    public CategorySelectedEvent(MpCategory chosenCategory, boolean fromSuggestions)
    {
        this.chosenCategory = chosenCategory;
        this.fromSuggestions = fromSuggestions;
    }

    public CategorySelectedEvent(MpCategory chosenCategory, boolean fromSuggestions, String eventAction)
    {
        this.chosenCategory = chosenCategory;
        this.fromSuggestions = fromSuggestions;
        this.eventAction = eventAction;
    }
    public CategorySelectedEvent(MpCategory chosenCategory, boolean fromSuggestions, int eventCategoryIndex, boolean isFromRecent, boolean isFromSyiSuggestions)
    {
        this.chosenCategory = chosenCategory;
        this.fromSuggestions = fromSuggestions;
        this.categoryIndex = eventCategoryIndex;
        this.fromSyiSuggestions = isFromSyiSuggestions;
        
        // Example: isFromRecent true stores CATEGORY_RECENT_SELECT's value, and false stores
        // CATEGORY_TITLE_SELECT's value, so this constructor always assigns eventAction.
        if (isFromRecent) {
            this.eventAction = GoogleAnalyticsEvents.CATEGORY_RECENT_SELECT.getValue();
        } else {
            this.eventAction = GoogleAnalyticsEvents.CATEGORY_TITLE_SELECT.getValue();
        }
    }
}
