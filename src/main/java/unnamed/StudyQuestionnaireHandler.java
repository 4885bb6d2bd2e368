/*
 * After the base a runs, and only when no exception was passed, stores a questionnaire mode
 * derived from the study's n and o values. It also logs whether each of them is nonzero. k passes
 * the jo class to h()'s a.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Reflection;
import com.zalviria.sdk.d4;
import com.zalviria.sdk.jo;

public final class StudyQuestionnaireHandler extends d4 {

    @Override
    public final void a(@Nullable Exception exc) {
        super.a(exc);
        if (exc == null) {
            // 3: initial and final questionnaire, 1: initial only, 2: otherwise
            int questionnaireMode = (g().d.n == 0 || g().d.o == 0) ? g().d.n != 0 ? 1 : 2 : 3;
            i().h = questionnaireMode;
            f().c(C, "L08E001", "Study has Initial questionnaire : " + (g().d.n != 0));
            f().c(C, "L08E002", "Study has Final questionnaire : " + (g().d.o != 0));
        }
    }

    @Override
    public final void k() {
        h().a(Reflection.getOrCreateKotlinClass(jo.class));
    }
}
