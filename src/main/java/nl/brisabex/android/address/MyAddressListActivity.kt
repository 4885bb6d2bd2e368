/*
 * Hosts the address list fragment as an overlay and turns the user's choice into an activity
 * result. When it closes, or when a nested address selection returns successfully, it writes the
 * selected address and the ids of the loaded addresses into the result Intent. The fragment is
 * built by the creator, which reads the explanation flag from the launching intent. The view model
 * supplies both the address list and the current selection.
 */
package nl.brisabex.android.address

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.MyAddresses
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.navigation.feature.address.ExtrasAddress
import com.evtetec.android.core.ui.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.mpapi.Resource

class MyAddressListActivity : MpFragmentOverlayActivity() {

    companion object {
        const val SELECTED_ADDRESS = "SelectedAddress"
        const val ENABLE_ADDRESS_EXPLANATION = "ShowAddressExplanation"
        const val SEND_REMAINING_ADDRESS_LIST = "SendRemainingAddressList"
    }

    private val fragmentCreator = object : FragmentCreator {
        override fun getFragment(): MyAddressListFragment {
            // A missing intent or a missing extra both fall back to false.
            val isExplanationPanelEnabled = intent?.getBooleanExtra(ENABLE_ADDRESS_EXPLANATION, false)
                ?: false
            return MyAddressListFragment.newInstance(isExplanationPanelEnabled)
        }
    }
    private val viewModel: MyAddressListViewModel by lazy {
        ViewModelProviders.of(this, MyAddressesListViewModelFactory()).get(MyAddressListViewModel::class.java)
    }

    private fun sendResultBack(selectedAddress: UserAddress?) {

        val userAddresses = viewModel.myAddresses.value?.data

        val addressList = userAddresses?.addresses ?: ArrayList()
        // Holds the ids of all loaded addresses, or is empty while no data is loaded.
        val remainingAddressList = addressList.map { it.id }.toList()

        val otherAddressIds = ArrayList(remainingAddressList)
        // The selected id is appended only if it is absent: loaded ids [3, 7] with selection 9
        // give [3, 7, 9], while selection 7 leaves [3, 7].
        if (selectedAddress != null && !otherAddressIds.contains(selectedAddress.id)) {
            otherAddressIds.add(selectedAddress.id)
        }

        val intent = Intent()
        intent.putExtra(SELECTED_ADDRESS, selectedAddress)
        intent.putExtra(SEND_REMAINING_ADDRESS_LIST, otherAddressIds)
        // address.list.open's callers read the result under the action's own extra names
        intent.putExtra(ExtrasAddress.SELECTED_ADDRESS, selectedAddress)
        intent.putExtra(ExtrasAddress.SEND_REMAINING_ADDRESS_LIST, otherAddressIds)

        setResult(Activity.RESULT_OK, intent)
    }

    override fun closeSelf() {
        // The result is set before super.closeSelf so it is already in place when the activity
        // finishes.
        sendResultBack(viewModel.selectedAddress)
        super.closeSelf()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for this request is forwarded; any other result goes to the base
        // handler.
        if (requestCode == MpRequestCode.SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A missing Intent or extra gives a null selection, which is still passed back as a
            // successful result.
            val selectedAddress = data?.getSerializableExtra(SELECTED_ADDRESS) as UserAddress?
            sendResultBack(selectedAddress)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
                savedInstanceState,
                fragmentCreator,
                "MyAddressListFragment"
        )

        supportActionBar?.title = getString(R.string.myAddress)
    }
}
