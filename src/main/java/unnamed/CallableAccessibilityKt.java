/*
 * Reports and changes JVM reflective access for a reflected Kotlin callable by mapping it to the
 * Java members behind it: backing field, getter, setter, method, constructor, or the member of its
 * default caller. isAccessible and setAccessible branch on the same type tests in the same order,
 * so each kind of callable reaches the same members in both. A member that resolves to null is
 * skipped. Any callable matching none of the tests throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CallableAccessibilityKt {

    /**
     * Returns false at the first resolved member whose isAccessible() is false, and true
     * otherwise. Null members are ignored, so a callable with no backing members at all yields
     * true. For example, a read-only property with a backing field but no getter method is judged
     * by the field alone.
     */
    public static final boolean isAccessible(@NonNull ReflectedFunction<?> callable) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        // The mutable case must be tested before the plain property case. If a KMutablePropertyRef
        // also matched the KPropertyRef test, that branch would check only the field and getter
        // and would skip the setter.
        if (callable instanceof KMutablePropertyRef) {
            KPropertyRef<?> kPropertyRef = (KPropertyRef) callable;
            AccessibleObject accessibleObjectRef = JavaMembers.getJavaField(kPropertyRef);
            if (accessibleObjectRef != null && !accessibleObjectRef.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObjectRef2 = JavaMembers.getJavaGetter(kPropertyRef);
            if (accessibleObjectRef2 != null && !accessibleObjectRef2.isAccessible()) {
                return false;
            }
            KMutablePropertyRef<?> kMutablePropertyRef = (KMutablePropertyRef) callable;
            AccessibleObject accessibleObjectRef3 = JavaMembers.getJavaSetter(kMutablePropertyRef);
            if (accessibleObjectRef3 != null && !accessibleObjectRef3.isAccessible()) {
                return false;
            }
        } else if (callable instanceof KPropertyRef) {
            AccessibleObject accessibleObjectRef4 = JavaMembers.getJavaField((KPropertyRef) callable);
            if (accessibleObjectRef4 != null && !accessibleObjectRef4.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObjectRef5 = JavaMembers.getJavaGetter((KPropertyRef) callable);
            if (accessibleObjectRef5 != null && !accessibleObjectRef5.isAccessible()) {
                return false;
            }
        } else if (callable instanceof KPropertyRef.Getter) {
            AccessibleObject accessibleObjectRef6 = JavaMembers.getJavaField(((KPropertyRef.Getter) callable).getProperty());
            if (accessibleObjectRef6 != null && !accessibleObjectRef6.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObjectRef7 = JavaMembers.getJavaMethod((CallableMember) callable);
            if (accessibleObjectRef7 != null && !accessibleObjectRef7.isAccessible()) {
                return false;
            }
        } else if (callable instanceof KMutablePropertyRef.Getter) {
            AccessibleObject accessibleObjectRef8 = JavaMembers.getJavaField(((KMutablePropertyRef.Getter) callable).getProperty());
            if (accessibleObjectRef8 != null && !accessibleObjectRef8.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObjectRef9 = JavaMembers.getJavaMethod((CallableMember) callable);
            if (accessibleObjectRef9 != null && !accessibleObjectRef9.isAccessible()) {
                return false;
            }
        } else if (callable instanceof CallableMember) {
            AccessibleObject accessibleObjectRef10 = JavaMembers.getJavaMethod((CallableMember) callable);
            if (accessibleObjectRef10 != null && !accessibleObjectRef10.isAccessible()) {
                return false;
            }
            KCallableImpl<?> impl = CallableImpls.asKCallableImpl(callable);
            Caller<?> defaultCaller = impl != null ? impl.getDefaultCaller() : null;
            Member member = defaultCaller != null ? defaultCaller.getMember() : null;
            AccessibleObject accessibleMember = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleMember != null && !accessibleMember.isAccessible()) {
                return false;
            }
            AccessibleObject accessibleObjectRef11 = JavaMembers.getJavaConstructor((CallableMember) callable);
            if (accessibleObjectRef11 != null && !accessibleObjectRef11.isAccessible()) {
                return false;
            }
        } else {
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
        }
        return true;
    }

    /**
     * Calls AccessibleObject.setAccessible on each member that the matching branch resolves,
     * skipping nulls. The members are the same ones isAccessible checks, taken in the same order.
     * A SecurityException thrown partway is not caught, and members already handled keep their new
     * flag.
     */
    public static final void setAccessible(@NonNull ReflectedFunction<?> callable, boolean value) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        if (callable instanceof KMutablePropertyRef) {
            KPropertyRef<?> kPropertyRef = (KPropertyRef) callable;
            AccessibleObject javaField = JavaMembers.getJavaField(kPropertyRef);
            if (javaField != null) {
                javaField.setAccessible(value);
            }
            AccessibleObject javaGetter = JavaMembers.getJavaGetter(kPropertyRef);
            if (javaGetter != null) {
                javaGetter.setAccessible(value);
            }
            KMutablePropertyRef<?> kMutablePropertyRef = (KMutablePropertyRef) callable;
            AccessibleObject javaSetter = JavaMembers.getJavaSetter(kMutablePropertyRef);
            if (javaSetter != null) {
                javaSetter.setAccessible(value);
            }
        } else if (callable instanceof KPropertyRef) {
            KPropertyRef<?> kPropertyRef2 = (KPropertyRef) callable;
            AccessibleObject javaField2 = JavaMembers.getJavaField(kPropertyRef2);
            if (javaField2 != null) {
                javaField2.setAccessible(value);
            }
            AccessibleObject javaGetter2 = JavaMembers.getJavaGetter(kPropertyRef2);
            if (javaGetter2 != null) {
                javaGetter2.setAccessible(value);
            }
        } else if (callable instanceof KPropertyRef.Getter) {
            AccessibleObject javaField3 = JavaMembers.getJavaField(((KPropertyRef.Getter) callable).getProperty());
            if (javaField3 != null) {
                javaField3.setAccessible(value);
            }
            AccessibleObject javaMethod = JavaMembers.getJavaMethod((CallableMember) callable);
            if (javaMethod != null) {
                javaMethod.setAccessible(value);
            }
        } else if (callable instanceof KMutablePropertyRef.Getter) {
            AccessibleObject javaField4 = JavaMembers.getJavaField(((KMutablePropertyRef.Getter) callable).getProperty());
            if (javaField4 != null) {
                javaField4.setAccessible(value);
            }
            AccessibleObject javaMethod2 = JavaMembers.getJavaMethod((CallableMember) callable);
            if (javaMethod2 != null) {
                javaMethod2.setAccessible(value);
            }
        } else if (callable instanceof CallableMember) {
            AccessibleObject javaMethod3 = JavaMembers.getJavaMethod((CallableMember) callable);
            if (javaMethod3 != null) {
                javaMethod3.setAccessible(value);
            }
            // The default caller's member is resolved exactly as in isAccessible, and nothing is
            // changed when any link in the chain is null.
            KCallableImpl<?> impl = CallableImpls.asKCallableImpl(callable);
            Caller<?> defaultCaller = impl != null ? impl.getDefaultCaller() : null;
            Member member = defaultCaller != null ? defaultCaller.getMember() : null;
            AccessibleObject accessibleMember = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleMember != null) {
                accessibleMember.setAccessible(true);
            }
            AccessibleObject javaConstructor = JavaMembers.getJavaConstructor((CallableMember) callable);
            if (javaConstructor != null) {
                javaConstructor.setAccessible(value);
            }
        } else {
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
        }
    }
}
