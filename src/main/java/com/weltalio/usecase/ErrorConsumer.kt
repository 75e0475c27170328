package com.weltalio.usecase

import com.weltalio.error.ResponseError as Failure

internal object ErrorConsumer: (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // 실패는 따로 처리하지 않는다.
    }
}
