/*
 * Registers a broadcast receiver through ContextCompat with RECEIVER_NOT_EXPORTED, so other apps
 * cannot send broadcasts to it.
 */
package com.obvolia.ops.view.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.core.content.ContextCompat

class FbnContextWrapper : ContextCompat() {


    fun registerFbnReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        intentFilter: IntentFilter
    ) {
        registerReceiver(
            context, broadcastReceiver, intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
}
