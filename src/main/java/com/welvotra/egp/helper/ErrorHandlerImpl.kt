/*
 * Handles every error the same way: the throwable is ignored and the callback's onOtherError is
 * called.
 */
package com.welvotra.egp.helper

import com.welvotra.egp.helper.interfaces.ErrorHandler
import com.welvotra.egp.helper.interfaces.ErrorHandlerCallback

import javax.inject.Inject

class ErrorHandlerImpl @Inject constructor() : ErrorHandler{
    override fun handle(throwable: Throwable, errorCallback: ErrorHandlerCallback) {
        errorCallback.onOtherError()
    }
}
