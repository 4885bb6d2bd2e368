package unnamed

/**
 * Asks the screens that list the user's drafts to reload them; the ad form posts it (sticky) when a draft changes.
 */
object RefreshMyDraftsRequestEvent : RequestEvent()
