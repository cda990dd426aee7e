/*
 * Enumerates two flows, CRAZY_TEST and NORMAL_TEST, with no data attached.
 */
package com.welvotra.egp.common

enum class Flow {
    CRAZY_TEST, NORMAL_TEST
}
