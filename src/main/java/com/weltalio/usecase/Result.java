package com.weltalio.usecase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Two-case result: Fail holds a failure value and Success holds a result value. The private
 * constructor keeps classes outside Result from extending it, so the fold methods only meet these
 * two cases.
 */
public abstract class Result<L, R> {
    private Result() {
    }

    /**
     * Fail and Success extend the raw Result type. Their own type parameter is therefore not tied
     * to Result's L or R.
     */
    public static final class Fail<L> extends Result {


        private final L failure;

        public Fail(L l) {
            this.failure = l;
        }

        /**
         * Equal when the other object is a Fail with an equal failure, where two nulls count as
         * equal.
         */
        public boolean equals(Object object2) {
            if (this == object2) return true;
            if (!(object2 instanceof Fail)) return false;
            Object object = this.failure;
            object2 = ((Fail)object2).failure;
            if (Intrinsics.areEqual(object, object2)) return true;
            return false;
        }

        public final L getFailure() {
            return this.failure;
        }

        public int hashCode() {
            Object object = this.failure;
            int n2 = object == null ? 0 : object.hashCode();
            return n2;
        }

        @NotNull
        public String toString() {
            return "Fail(fail=" + this.failure + ")";
        }
    }

    public static final class Success<R> extends Result {


        private final R success;

        public Success(R r2) {
            this.success = r2;
        }

        public boolean equals(Object object2) {
            if (this == object2) return true;
            if (!(object2 instanceof Success)) return false;
            Object object = this.success;
            object2 = ((Success)object2).success;
            if (Intrinsics.areEqual(object, object2)) return true;
            return false;
        }

        public final R getSuccess() {
            return this.success;
        }

        public int hashCode() {
            R r2 = this.success;
            int n2 = r2 == null ? 0 : r2.hashCode();
            return n2;
        }

        @NotNull
        public String toString() {
            return "Success(success=" + this.success + ")";
        }
    }

    /**
     * Calls exactly one of the two functions, chosen by the case, and returns its value.
     */
    public final Object fold(Function1<? super L, ? extends Object> switchFail, Function1<? super R, ? extends Object> switchSuccess) {
        if(this instanceof Fail) {
            return switchFail.invoke((L) ((Fail)this).getFailure());
        } else if(this instanceof Success) {
            return switchSuccess.invoke((R) ((Success)this).getSuccess());
        } else {
            // Reachable only through a subclass other than Fail or Success.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Behaves the same as fold.
     */
    public final Object foldResult(Function1<? super L, ? extends Object> switchFail, Function1<? super R, ? extends Object> switchSuccess) {
        if(this instanceof Fail) {
            return switchFail.invoke((L) ((Fail)this).getFailure());
        } else if(this instanceof Success) {
            return switchSuccess.invoke((R) ((Success)this).getSuccess());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Behaves the same as fold.
     */
    public final Object foldEither(Function1<? super L, ? extends Object> switchFail, Function1<? super R, ? extends Object> switchSuccess) {
        if(this instanceof Fail) {
            return switchFail.invoke((L) ((Fail)this).getFailure());
        } else if(this instanceof Success) {
            return switchSuccess.invoke((R) ((Success)this).getSuccess());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }


}
