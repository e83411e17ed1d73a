/*
 * Registers a fragment, possibly null, as the target of back actions.
 */
package com.obvolia.ops.view.interfaces

import com.obvolia.ops.view.fragments.BaseFragment

interface OnBackListener {
    fun setFragmentBackAction(backHandledFragment: BaseFragment?)
}
