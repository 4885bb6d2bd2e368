package nl.brisabex.android.features.searchrefine.presentation.ui.fragment
