/*
 * Identity mapper that fetchHello uses when FlavorChecks reports the feature off.
 */
package com.weltalio.account

import kr.co.weltalio.amasia.model.response.HelloResponse

internal object DevHelloMapper : (HelloResponse) -> HelloResponse {
    override fun invoke(resp: HelloResponse): HelloResponse = resp
}
