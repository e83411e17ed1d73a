/*
 * Opens a Toothpick scope chain of Fbn instance, activity and fragment in onCreate and injects
 * into it. It closes the fragment's scope in onDestroy.
 */
package com.obvolia.ops.view.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.obvolia.ops.Fbn

import toothpick.Toothpick

abstract class BaseFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scope = Toothpick.openScopes(Fbn.getInstance(), activity, this)
        Toothpick.inject(this, scope)
    }

    override fun onDestroy() {
        Toothpick.closeScope(this)
        super.onDestroy()
    }
}
