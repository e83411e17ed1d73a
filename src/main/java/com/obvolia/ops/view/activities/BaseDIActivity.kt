package com.obvolia.ops.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.preferences.SessionManager
import toothpick.Toothpick

/**
 * Opens this activity's Toothpick scope under the application's and injects it before any
 * subclass code runs in onCreate; the scope closes with the activity.
 */
open class BaseDIActivity : AppCompatActivity() {

    open lateinit var mSessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        Toothpick.inject(this, Toothpick.openScopes(Fbn.getInstance(), this))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        Toothpick.closeScope(this)
    }
}
