/*
 * Weak reference to a Throwable whose equality and hash rest on the referent's identity hash. That
 * hash is captured at construction, so it stays the same after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {

  private final int identityHash;

  public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
    super(throwable, referenceQueue);
    // The null check runs after the superclass constructor, so a null throwable reaches super and
    // is rejected only here.
    if (throwable == null) {
      throw new NullPointerException("The referent cannot be null");
    }
    identityHash = System.identityHashCode(throwable);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null || o.getClass() != ThrowableWeakReference.class) {
      return false;
    }
    if (this == o) {
      return true;
    }
    ThrowableWeakReference obj = (ThrowableWeakReference) o;
    // Both the stored hashes and the current referents must match. A live reference therefore
    // never equals a cleared one, because only the cleared side's get() returns null.
    return identityHash == obj.identityHash && get() == obj.get();
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }
}
