/*
 * Gives a base class of hooks for Completable creation, lifting, subscribe errors and subscription
 * start. Each default returns its argument unchanged, so a subclass overrides only the hooks it
 * needs.
 */
package unnamed;

@MarkerAnnotation3 public abstract class ReactiveHooks {
    public Completable.CompletableOnSubscribe onCreate(Completable.CompletableOnSubscribe onSubscribe) { 
        return onSubscribe;
    }

    public Completable.Operator onLift(Completable.Operator op) { 
        return op;
    }

    public Throwable onSubscribeError(Throwable e) { 
        return e;
    }
    
    public Completable.CompletableOnSubscribe onSubscribeStart(Completable completable, 
            Completable.CompletableOnSubscribe onSubscribe) { 
        return onSubscribe;
    }
}
