/*
 * Callback an ErrorHandler calls; onOtherError is its only error case.
 */
package com.welvotra.egp.helper.interfaces

interface ErrorHandlerCallback {
    fun onOtherError()
}
