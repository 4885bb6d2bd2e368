/*
 * Records which user hashes have seen the buyer protection new badge and which conversation ids
 * have shown the info modal. Each record is kept as a string set under its own key, through the
 * inherited getStringSet and set. Every add reads the whole stored set, builds a new set with the
 * extra entry, and writes it back. clear resets both records at once.
 */
package com.evtetec.android.core.base.settings;

import android.content.Context;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.SetsKt;

public class BuyerProtectionSettings extends HzSettings {

    /**
     * Returns an empty set when nothing has been stored yet, so callers never handle null.
     */
    private Set<String> getUsersThatSeenNewLabel() {
        return getStringSet(USERS_THAT_SEEN_NEW_LABEL, SetsKt.emptySet());
    }

    /**
     * A null hash is ignored, so nothing is written; adding a hash already present leaves the
     * stored set unchanged, because a set drops duplicates.
     */
    public void setBuyerProtectionNewBadgeSeen(@Nullable String userHash) {
        if (userHash == null) {
            return;
        }

        set(USERS_THAT_SEEN_NEW_LABEL,
                SetsKt.plus(getUsersThatSeenNewLabel(), userHash));
    }

    /**
     * A null hash always reports false, which matches the setter never storing null.
     */
    public boolean isBuyerProtectionNewBadgeSeen(@Nullable String userHash) {
        if (userHash == null) {
            return false;
        }
        return getUsersThatSeenNewLabel().contains(userHash);
    }

    private Set<String> getConversationsThatShownBuyerProtectionInfoModal() {
        return getStringSet(CONVERSATIONS_THAT_SHOWN_INFO_MODAL, SetsKt.emptySet());
    }

    /**
     * This works like the badge setter but has no null guard, so callers must pass a real id.
     */
    public void setInfoModalShownForConversation(@NonNull String conversationId) {
        set(CONVERSATIONS_THAT_SHOWN_INFO_MODAL,
                SetsKt.plus(getConversationsThatShownBuyerProtectionInfoModal(), conversationId));
    }

    public boolean isInfoModalShownForConversation(@NonNull String conversationId) {
        return getConversationsThatShownBuyerProtectionInfoModal().contains(conversationId);
    }

    public BuyerProtectionSettings(@NonNull Context context) {
        super(context);
    }

    @NonNull
    public static final String CONVERSATIONS_THAT_SHOWN_INFO_MODAL = "conversations_that_shown_info_modal";

    @NonNull
    public static final String USERS_THAT_SEEN_NEW_LABEL = "users_that_seen_new_label";

    /**
     * Writes empty sets instead of removing the keys, so the readers afterwards return empty sets
     * just as they do before anything is stored.
     */
    public void clear() {
        set(USERS_THAT_SEEN_NEW_LABEL, SetsKt.emptySet());
        set(CONVERSATIONS_THAT_SHOWN_INFO_MODAL, SetsKt.emptySet());
    }

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
