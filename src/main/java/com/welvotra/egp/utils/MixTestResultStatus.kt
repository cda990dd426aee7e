/*
 * Three-valued status of up, down or normal, with no properties attached.
 */
package com.welvotra.egp.utils

enum class MixTestResultStatus {
    UP,
    DOWN,
    NORMAL;
}
