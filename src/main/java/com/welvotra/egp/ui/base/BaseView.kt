package com.welvotra.egp.ui.base

/**
 * Marker for the views that a presenter is attached to.
 */
interface BaseView
