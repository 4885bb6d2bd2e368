/*
 * Creates a MyAddressListViewModel backed by a new MyAddressRepo over ApiProvider's mergedApi. It
 * does not check modelClass, so it should be asked only for that view model.
 */
package nl.brisabex.android.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.brisabex.android.apis.ApiProvider

@Suppress("UNCHECKED_CAST")
class MyAddressesListViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val mergedApi = ApiProvider.getInstance().mergedApi
        val addressRepo = MyAddressRepo(mergedApi)
        return MyAddressListViewModel(addressRepo) as T
    }
}
