/*
 * Shows the pro invoice list from a view model shared with the host activity and turns the view
 * model's triggers into platform actions. Taps on a row's end icon go to the view model as a
 * download request. When the view model asks for storage permission, the fragment launches the
 * request and reports a grant back. When it emits a download id, the fragment looks up that file's
 * URI and type through DownloadManager and starts an ACTION_SEND intent to share it.
 */
package com.evtetec.android.feature.sellerpayments.overview.pro.view

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.evtetec.android.feature.sellerpayments.databinding.FragmentProBinding
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action.InvoiceDownloadClicked
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.SpoViewModel.Action.InvoiceDownloadPermissionGranted
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class ProInvoicesFragment : BaseFragment() {
    private val viewModel: SpoViewModel by sharedViewModel()
    private var binding by viewLifecycleBinding<FragmentProBinding>()
    private val downloadManager: DownloadManager by inject()

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again for each new view; binding is already set by onCreateView at this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.proInvoiceListViewState.observe(viewLifecycleOwner) { listRows ->
            binding.list.show(listRows)
        }

        viewModel.shareInvoiceTrigger.observe(viewLifecycleOwner) { downloadId ->
            val uri = downloadManager.getUriForDownloadedFile(downloadId)
            val mimeType = requireContext().contentResolver.getType(uri)

            val send = Intent()
            send.action = Intent.ACTION_SEND
            send.putExtra(Intent.EXTRA_STREAM, uri)
            send.type = mimeType
            // Without this flag the receiving app could not read the content URI handed out by
            // DownloadManager.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(send)
        }

        viewModel.requestDownloadPermissionTrigger.observe(viewLifecycleOwner) {
            downloadPermissionRequestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The binding is stored and the list wired to listListener before the view is returned;
     * listListener is set at construction, so it already exists here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProBinding.inflate(inflater, container, false).also {
            binding = it
            binding.list.initiate(listListener)
        }.root

    private val listListener =
        object : SellerPaymentsListWidget.ClickListener<ProInvoicesState.Invoice> {
            // Row taps do nothing; only the end icon starts a download.
            override fun onItemClicked(data: ProInvoicesState.Invoice) {}

        override fun onEndIconClicked(data: ProInvoicesState.Invoice) {
            viewModel.perform(InvoiceDownloadClicked(data))
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED. From API 33 the storage permission is always refused without
     * asking, and the download into Downloads needs none, so the download goes ahead there.
     */
    private val downloadPermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This action lets the view model go on with the download; a refusal below API 33
                // sends nothing.
                viewModel.perform(InvoiceDownloadPermissionGranted)
            }
        }
}
