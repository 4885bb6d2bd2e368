/*
 * Encrypts one field, or several named fields, with a public key by passing them to an encryptor
 * that the service provider supplies once, when the class loads.
 */
package unnamed;

import com.adyen.checkout.cse.EncryptionException;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FieldEncryptor {
  @NonNull
  public static final FieldEncryptor INSTANCE = new FieldEncryptor();
  @NonNull
  private static final Encryptor encryptor;

  static {
    // Resolved in the static initializer, so every call through INSTANCE shares this one
    // encryptor.
    encryptor = ServiceProvider.INSTANCE.provide();
  }

  private FieldEncryptor() {

  }

  @NonNull
  public final String encryptField(@NonNull String fieldKeyToEncrypt, @Nullable Object fieldToEncrypt, @NonNull String publicKey) throws EncryptionException {
    Intrinsics.checkNotNullParameter(fieldKeyToEncrypt, "fieldKeyToEncrypt");
    Intrinsics.checkNotNullParameter(publicKey, "publicKey");
    return encryptor.encryptField(fieldKeyToEncrypt, fieldToEncrypt, publicKey);
  }

  @NonNull
  public final String encryptFields(@NonNull String publicKey, @NonNull Pair<String, ?>... fieldsToEncrypt) throws EncryptionException {
    Intrinsics.checkNotNullParameter(publicKey, "publicKey");
    Intrinsics.checkNotNullParameter(fieldsToEncrypt, "fieldsToEncrypt");
    // Passes a copy of the varargs array, so later changes to the caller's array do not reach the
    // encryptor.
    return encryptor.encryptFields(publicKey, Arrays.copyOf(fieldsToEncrypt, fieldsToEncrypt.length));
  }
}
