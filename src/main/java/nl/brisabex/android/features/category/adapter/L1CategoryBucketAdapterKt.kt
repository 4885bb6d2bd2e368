package nl.brisabex.android.features.category.adapter
