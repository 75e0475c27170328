package com.weltalio.usecase

/**
 * Two-case result: Fail holds a failure value and Success holds a result value. The class is
 * sealed, so the fold methods only meet these two cases.
 */
sealed class Result<out L, out R> {

    /**
     * Equal when the other object is a Fail with an equal failure, where two nulls count as equal.
     */
    data class Fail<out L>(val failure: L) : Result<L, Nothing>() {
        override fun toString(): String = "Fail(fail=$failure)"
    }

    data class Success<out R>(val success: R) : Result<Nothing, R>() {
        override fun toString(): String = "Success(success=$success)"
    }

    /**
     * Calls exactly one of the two functions, chosen by the case, and returns its value.
     */
    fun <T> fold(onFailure: (L) -> T, onSuccess: (R) -> T): T =
        when (this) {
            is Fail -> onFailure(failure)
            is Success -> onSuccess(success)
        }

    /**
     * Behaves the same as fold.
     */
    fun <T> foldResult(switchFail: (L) -> T, switchSuccess: (R) -> T): T = fold(switchFail, switchSuccess)

    /**
     * Behaves the same as fold.
     */
    fun <T> foldEither(switchFail: (L) -> T, switchSuccess: (R) -> T): T = fold(switchFail, switchSuccess)
}
