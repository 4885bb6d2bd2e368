/*
 * Shows recommended items in a grid. onCreate inflates the layout, creates the adapter and sizes
 * the grid to the screen width. It then gives the adapter and the "params" intent extra to the
 * view model, which fills the adapter. When the view model's error flag becomes true, an info
 * dialog appears, and its positive button closes the screen through doPositiveClick.
 */
package nl.brisabex.android.features.recommended

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import BaseNavigationActivity
import DialogClickListener
import R as CoreR
import RecommendedItemsBinding
import nl.brisabex.android.R

class RecommendedItemsActivity : BaseNavigationActivity(), DialogClickListener {

    companion object {
        const val COLUMN_PER_MEASURE = 250
        const val SimilarItemsClickedGALabel = "Clicked"
    }

    private val viewModel: RecommendedItemsViewModel by lazy {
        ViewModelProvider(this).get(RecommendedItemsViewModel::class.java)
    }

    private lateinit var recommendedItemsAdapter: RecommendedItemsAdapter

    private fun setupRecyclerView(binding: RecommendedItemsBinding) {
        // The column count is the screen width in dp divided by 250, rounded up. A 360 dp screen
        // gives ceil(1.44) = 2 columns, and a 600 dp screen gives ceil(2.4) = 3.
        val columns = Math.ceil(resources.configuration.screenWidthDp / COLUMN_PER_MEASURE.toDouble()).toInt()
        val layoutManager = GridLayoutManager(this, columns)
        binding.recommendedAdSuggestions.run {
            this.layoutManager = layoutManager
            adapter = recommendedItemsAdapter
        }
    }

    override fun doNegativeClick(dialogParamaters: Bundle?) {
    }

    override fun doPositiveClick(dialogParamaters: Bundle?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RecommendedItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle("")

        // The adapter has to be created before setupRecyclerView and onActivityCreated, because
        // both use it.
        recommendedItemsAdapter = RecommendedItemsAdapter()
        setupRecyclerView(binding)

        viewModel.showErrorDialog.observe(
                this,
                Observer {
                    // Only a true value shows the dialog, and a false value is ignored.
                    if (it) {
                        InfoDialogFragment.showWithMessage(
                                getString(R.string.unknownError),
                                this
                        )
                    }
                }
        )

        // The extra is read as a Serializable under the key "params", and a missing intent passes
        // null.
        viewModel.onActivityCreated(recommendedItemsAdapter, intent?.getSerializableExtra("params"))
    }
}
