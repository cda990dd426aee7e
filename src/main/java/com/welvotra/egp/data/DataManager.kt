/*
 * Merges the preference and data-source contracts into one injectable interface.
 */
package com.welvotra.egp.data

import com.welvotra.egp.data.datasource.DataSource
import com.welvotra.egp.data.preferences.PreferencesHelper

interface DataManager: PreferencesHelper, DataSource
