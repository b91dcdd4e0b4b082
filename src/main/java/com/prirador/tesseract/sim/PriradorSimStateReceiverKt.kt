/*
 * Persists SIM state history in private shared preferences as a string set of "state-time"
 * entries; saving reads the set, adds the new entry, rewrites it and returns the merged list,
 * while reading parses the set and sorts it newest first.
 */
package com.prirador.tesseract.sim

import android.content.Context
import androidx.core.content.edit
import com.prirador.tesseract.SimStateEntry

internal const val SHARED_PREF_STORE_NAME = "prirador_shared_pref_store"

private const val SIM_EJECTION_STATES_TIME = "prirador_sim_ejection_states_time_key_94"

internal fun Context.getSavedSimEjectionEntries(): List<SimStateEntry> {
    val prefs = getSharedPreferences(SHARED_PREF_STORE_NAME, Context.MODE_PRIVATE)
    val stringSet = prefs.getStringSet(SIM_EJECTION_STATES_TIME, emptySet()) ?: emptySet()
    val entries = stringSet.mapNotNull {
        try {
            // Entries whose state contains a hyphen split into more than two parts and are
            // dropped, as are ones whose time fails toLong.
            val parts = it.split("-")
            if (parts.size == 2) SimStateEntry(parts[0], parts[1].toLong()) else null
        } catch (e: Exception) {
            null
        }
    }
    return entries.sortedByDescending { it.transactionTime }
}

internal fun Context.saveSimEjectionStateEntry(simEntry: SimStateEntry): List<SimStateEntry> {
    val prefs = getSharedPreferences(SHARED_PREF_STORE_NAME, Context.MODE_PRIVATE)
    val stringSet = prefs.getStringSet(SIM_EJECTION_STATES_TIME, emptySet()) ?: emptySet()
    // the new entry comes first, followed by the stored ones
    val existingEntries = mutableListOf(simEntry)
    stringSet.mapNotNullTo(existingEntries) {
        try {
            val parts = it.split("-")
            if (parts.size == 2) SimStateEntry(parts[0], parts[1].toLong()) else null
        } catch (e: Exception) {
            null
        }
    }
    // Converting to a set drops duplicate state-time pairs before writing; the returned list keeps
    // them, and stored entries follow in set iteration order rather than sorted by time.
    val updatedSet = existingEntries.map { "${it.state}-${it.transactionTime}" }.toSet()
    prefs.edit { putStringSet(SIM_EJECTION_STATES_TIME, updatedSet) }
    return existingEntries
}
