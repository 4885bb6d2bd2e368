/*
 * Builds the user-name widget state: a base state with the translated section title, the stored
 * user name and the standard text colour.
 */
package com.evtetec.android.feature.syi.userinfo.selection;

import com.evtetec.android.feature.textinput.BaseWidget;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Data;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds8;

@ParameterCount(parameters = 1)
public final class UserNameMapper extends SyiBaseMapper<UserNameWidget.ViewState> {

    @Override
    @NonNull
    public UserNameWidget.ViewState map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");

        String string = data.getValues().getString("form_user_name");
        BaseWidget.ViewState baseState = new BaseWidget.ViewState(
                true,
                getStringProvider().getTranslatedString(ResourceIds8.StringIds.syiUserInfoSectionTitle),
                (string == null) ? "" : string,
                ResourceIds8.ColorIds.textAndIcons,
                null,
                null,
                false
        );

        return new UserNameWidget.ViewState(baseState);
    }
}
