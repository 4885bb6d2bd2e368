/*
 * Declares an empty marker interface for chat list activity types.
 */
package nl.brisabex.android.chat

interface IChatListActivityType
