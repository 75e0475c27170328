/*
 * Adapts the activity's handleFailure into a one-argument function, so onCreate can pass it to
 * observeError.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Forwards view model failures to the activity's handleFailure.
final class MultiMessageMemberListFailureHandler extends FunctionReferenceImpl implements Function1 {
	@Override
	public Object invoke(Object obj) {
		// An argument that is not an Exception fails this cast with ClassCastException.
		forwardFailure((Exception) obj);
		return Unit.INSTANCE;
	}

	MultiMessageMemberListFailureHandler(Object dummy) {
		// Arity 1, the activity as receiver, and handleFailure's name and signature.
		super(1, dummy, MultiMessageMemberListActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
	}

	public final void forwardFailure(Exception p1) {
		((MultiMessageMemberListActivity)this.receiver).handleFailure(p1);
	}
}
