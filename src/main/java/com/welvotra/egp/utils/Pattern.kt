/*
 * Date patterns for Date.format; the single entry gives day/month/year with 24-hour time.
 */
package com.welvotra.egp.utils

enum class Pattern(val value: String) {
    ddMMyyyyhhmm("dd/MM/yyyy HH:mm:ss");
}
