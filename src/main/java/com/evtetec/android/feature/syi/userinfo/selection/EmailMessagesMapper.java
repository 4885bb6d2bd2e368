/*
 * Builds a fixed messages view state: a text switch whose only varying part is the translated
 * label from the string provider. Nothing in data is read apart from the null check.
 */
package com.evtetec.android.feature.syi.userinfo.selection;

import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.TextSwitchWidget;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds8;

@ParameterCount(parameters = 1)
public final class EmailMessagesMapper extends SyiBaseMapper<MessagesWidget.MessagesViewState> {

    @Override
    @NonNull
    public MessagesWidget.MessagesViewState map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // The arguments are positional: true in the first and eighth places and false in the sixth
        // and seventh are constants. So every call gives the same state except for the label
        // string.
        TextSwitchWidget.TextSwitchViewState textSwitchState = new TextSwitchWidget.TextSwitchViewState(
                true,
                getStringProvider().getTranslatedString(ResourceIds8.StringIds.newSyiEmailMessagesString),
                ResourceIds8.ColorIds.textAndIcons,
                null,
                null,
                false,
                false,
                true,
                null
        );

        return new MessagesWidget.MessagesViewState(textSwitchState);
    }
}
