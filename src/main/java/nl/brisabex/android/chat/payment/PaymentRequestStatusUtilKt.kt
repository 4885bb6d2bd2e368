package nl.brisabex.android.chat.payment
