/*
 * Contract that routes a throwable to the matching ErrorHandlerCallback method.
 */
package com.welvotra.egp.helper.interfaces

interface ErrorHandler {
    fun handle(throwable: Throwable, errorCallback: ErrorHandlerCallback)
}
