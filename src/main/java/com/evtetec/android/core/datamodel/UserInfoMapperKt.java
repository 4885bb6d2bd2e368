/*
 * Converts a UserInfoApiModel into a UserInfo by passing its fields to the constructor in a fixed
 * order.
 */
package com.evtetec.android.core.datamodel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoMapperKt {

  @NotNull
  public static final UserInfo toUserInfo(@NotNull UserInfoApiModel model) {
    // A null model throws here, before any field is read.
    Intrinsics.checkNotNullParameter(model, "<this>");
    // The NDFC declaration string becomes an enum value through
    // UserInfo.NdfcDeclaration.Companion.fromStringValue; the last three arguments are fixed
    // values passed as they are.
    return new UserInfo(model.getId(), model.getName(), model.getEmail(), model.getEncryptedId(), model.getPhone(), model.getZipCode(), model.getOneClickOptedIn(), model.getProfilePicture(), model.getShowMapOnVipEnabled(), model.getActivationDateTime(), UserInfo.NdfcDeclaration.Companion
        .fromStringValue(model.getNdfcDeclarationStatus()), null, 2048, null);
  }
}
