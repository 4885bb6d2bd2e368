/*
 * Wraps a CarPersonalLoanInfo as a composable lambda that renders PersonalLoanTable with it, so
 * the table can be passed around as slot content.
 */
package nl.brisabex.android.features.vip

import androidx.compose.runtime.Composable
import com.evtetec.android.feature.vip.feature.personalloan.PersonalLoanTable
import unnamed.CarPersonalLoanInfo

internal class PersonalLoanTableContent(private val personalLoanInfo: CarPersonalLoanInfo) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PersonalLoanTable(personalLoanInfo)
    }
}
