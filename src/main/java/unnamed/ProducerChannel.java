/*
 * Runs a producer block as a broadcast coroutine that starts lazily. The constructor only creates
 * the block's coroutine, onStart launches it cancellably, and opening a subscription registers the
 * subscriber before starting, so that subscriber is attached before the block sends anything.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ProducerChannel<E> extends BroadcastCoroutine<E> {

	@NonNull
	private final Continuation<Unit> continuation;

	public ProducerChannel(
			@NonNull CoroutineContext parentContext,
			@NonNull BroadcastChannel<E> channel,
			@NonNull Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> block
	) {
		// The false argument keeps the coroutine from starting on construction, so nothing runs
		// until onStart.
		super(parentContext, channel, false);
		// Passing this twice makes the coroutine both the block's ProducerScope receiver and its
		// completion continuation.
		continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
	}

	@Override public void onStart() {
		CancellableKt.startCoroutineCancellable(continuation, this);
	}

	@NonNull @Override public ReceiveChannel<E> openSubscription() {
		// Subscribing before start means elements sent as soon as the block runs still reach this
		// subscriber.
		ReceiveChannel<E> subscribe = get_channel().openSubscription();
		start();
		return subscribe;
	}
}
