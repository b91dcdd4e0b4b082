/*
 * Defers the work that follows a user being identified onto the SDK instance's task handler, and
 * there passes it to CardManager only when the SDK is enabled and the user is registered. The
 * public handleUserIdentified submits a job that runs the private onUserIdentified on a worker
 * thread. Both methods catch every Throwable and log it, so no failure reaches the caller.
 */
package com.moengage.core.internal

import android.content.Context
import androidx.annotation.WorkerThread
import com.moengage.core.internal.cards.CardManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.isSdkEnabled
import com.moengage.core.internal.utils.isUserRegistered

/**
 * Handles scenarios on user identification.
 */
internal class UserIdentificationHandler(private val sdkInstance: SdkInstance) {
    private val tag = "Core_UserIdentificationHandler"

    @WorkerThread
    private fun onUserIdentified(context: Context) {
        try {
            // If either check fails, the method returns before CardManager is reached.
            if (isSdkEnabled(context, sdkInstance).not() || isUserRegistered(context, sdkInstance).not()) {
                sdkInstance.logger.log {
                    "$tag deleteUser(): SDK is disabled / User Not Registered"
                }
                return
            }
            CardManager.onUserIdentified(context, sdkInstance)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag onUserIdentified() : "
            }
        }
    }

    /**
     * Used to let SDK know that the user has been identified.
     */
    fun handleUserIdentified(context: Context) {
        try {
            sdkInstance.taskHandler.submit(Job("TAG_USER_IDENTIFIED", false) { onUserIdentified(context) })
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag handleUserIdentified() : "
            }
        }
    }
}
