package com.prirador.tesseract.sim

import android.content.Context
import com.prirador.tesseract.SimStateEntry
import java.lang.ref.WeakReference

object PriradorSimStateReceiverApi {
    private var onSimStateChange: ((List<SimStateEntry>) -> Unit)? = null  // strong reference. Only one lambda can be set to this property at a time
    private var wOnSimStateChange: WeakReference<((List<SimStateEntry>) -> Unit)> = WeakReference(null) // weak reference. Only one lambda can be set to this property at a time

    fun setSimStateChangeListener(listener: ((List<SimStateEntry>) -> Unit)?) {
        onSimStateChange = listener
    }

    fun setWeakSimStateChangeListener(listener: ((List<SimStateEntry>) -> Unit)?) {
        wOnSimStateChange = WeakReference(listener)
    }

    /**
     * The strong listener comes first, then the weak one if it has not been collected yet.
     */
    internal fun getSimStateChangeListeners(): List<((List<SimStateEntry>) -> Unit)> {
        return mutableListOf<((List<SimStateEntry>) -> Unit)>().apply {
            onSimStateChange?.let { add(it) }
            wOnSimStateChange.get()?.let { add(it) }
        }
    }

    /**
     * Sorted newest first. The list is empty if nothing is stored yet.
     */
    fun savedEjectedSimEntries(context: Context): List<SimStateEntry> {
        return context.getSavedSimEjectionEntries()
    }
}
