/*
 * Declares a contract, restricted to its library group, for encrypting card data with a key: whole
 * fields to a string, a BIN alone to a string, or fields to an EncryptedCard.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.adyen.checkout.cse.EncryptedCard;
import androidx.annotation.NonNull;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface CardEncrypter {
    @NonNull
    String encrypt(@NonNull CardFields fields, @NonNull String key);

    @NonNull
    String encryptBin(@NonNull String bin, @NonNull String key);

    @NonNull
    EncryptedCard encryptFields(@NonNull CardFields fields, @NonNull String key);
}
