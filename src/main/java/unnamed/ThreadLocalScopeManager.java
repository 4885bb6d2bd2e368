/*
 * Keeps the active scope per thread in a ThreadLocal, which active and activeSpan read. The two
 * activate methods build a ThreadLocalScope tied to this manager.
 */
package unnamed;

public class ThreadLocalScopeManager implements ScopeManager {
   final ThreadLocal<ThreadLocalScope> tlsScope = new ThreadLocal<>();

   @Override
   public Scope activate(Span span, boolean finishSpanOnClose) {
      return new ThreadLocalScope(this, span, finishSpanOnClose);
   }

   @Override
   public Scope activate(Span span) {
      return new ThreadLocalScope(this, span);
   }

   @Override
   public Scope active() {
      return tlsScope.get();
   }

   @Override
   public Span activeSpan() {
      final Scope scope = tlsScope.get();
      // Returns null when the calling thread has no active scope.
      return scope == null ? null : scope.span();
   }
}
