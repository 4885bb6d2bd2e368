package nl.brisabex.android.features.search.adapter
