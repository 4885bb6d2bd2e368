/*
 * Shows recommended items in a grid whose column count follows the screen width. onCreate builds
 * the adapter and attaches it to the RecyclerView before handing it, with the PARAMS intent extra,
 * to the view model. The view model fills the adapter and sets an error flag. A true flag opens an
 * info dialog, and that dialog's positive button closes the screen.
 */
package nl.brisabex.android.recommended

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.android.synthetic.main.activity_recommended_items.*
import nl.brisabex.android.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.DialogButtonListener
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import kotlin.math.ceil

class RecommendedItemsActivity : MpFragmentActivity(), DialogButtonListener {

    /**
     * Fetched lazily because the provider needs the created activity, so the first access must
     * come after super.onCreate.
     */
    private val viewModel: RecommendedItemsViewModel by lazy {
        ViewModelProviders.of(this).get(RecommendedItemsViewModel::class.java)
    }
    private lateinit var recommendedItemsAdapter: RecommendedItemsAdapter

    companion object {
        @JvmStatic
        val PARAMS = "PARAMS"
        const val SimilarItemsClickedGALabel = "Clicked"
        /**
         * Screen width in dp that each grid column is allowed before another column is added.
         */
        const val COLUMN_PER_MEASURE = 250
    }

    private fun setupRecyclerView() {
        // Rounding up means a 600dp screen gives 600/250 = 2.4, so 3 columns, and a 360dp screen
        // gives 2.
        val numberColumns = (ceil(resources.configuration.screenWidthDp.toDouble() / COLUMN_PER_MEASURE)).toInt()

        val gridLayoutManager = GridLayoutManager(this, numberColumns)

        recommended_ad_suggestions.layoutManager = gridLayoutManager
        recommended_ad_suggestions.adapter = recommendedItemsAdapter
    }

    /**
     * The only dialog this screen shows is the error dialog, so confirming it leaves the screen.
     */
    override fun doPositiveClick(bundle: Bundle?) {
        finish()
    }

    override fun doNegativeClick(bundle: Bundle?) {
        //nothing to do
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommended_items)
        title = ""

        recommendedItemsAdapter = RecommendedItemsAdapter()

        setupRecyclerView()

        // Only true opens the dialog. The view model posts false when items are present.
        viewModel.showErrorDialog.observe(this, Observer<Boolean>{
            if (it) {
                InfoDialogFragment.showWithMessage(getString(R.string.unknownError), this)
            }
        })

        // The extra is passed through unchecked. The view model acts only if it is a HashMap of
        // strings.
        viewModel.onActivityCreated(recommendedItemsAdapter, intent?.getSerializableExtra(PARAMS))
    }
}
