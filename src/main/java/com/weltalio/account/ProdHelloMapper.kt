/*
 * Identity mapper that fetchHello uses when the feature is not off.
 */
package com.weltalio.account

import kr.co.weltalio.amasia.model.response.HelloResponse

internal object ProdHelloMapper : (HelloResponse) -> HelloResponse {
    override fun invoke(resp: HelloResponse): HelloResponse = resp
}
