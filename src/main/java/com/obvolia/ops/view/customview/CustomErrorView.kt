/*
 * Stacks a no-internet layout and a server-error layout inside one RelativeLayout, and switches
 * between them by visibility. Every constructor calls init, which inflates both layouts and
 * attaches them as children. After that, each display method leaves at most one of the two
 * containers visible, and hideNoConnectionError hides both. Callers can reach the child views
 * directly through the two public bindings.
 */
package com.obvolia.ops.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.obvolia.ops.databinding.ViewAintRightLayoutBinding
import com.obvolia.ops.databinding.ViewNoInternetLayoutBinding

class CustomErrorView : RelativeLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init()
    }

    private var _bindingError: ViewNoInternetLayoutBinding? = null
    val noInternetViewBinding get() = checkNotNull(_bindingError)

    private var _bindingServerError: ViewAintRightLayoutBinding? = null
    val serverErrorViewBinding get() = checkNotNull(_bindingServerError)

    private fun init() {
        // With attachToRoot true, each layout is added as a child immediately; the server-error
        // layout is added second, so it draws above the no-internet layout when both are visible.
        _bindingError = ViewNoInternetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        _bindingServerError = ViewAintRightLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun displayServerError() {
        serverErrorViewBinding.serverErrorContainer.visibility = View.VISIBLE
        noInternetViewBinding.noInternetErrorContainer.visibility = View.GONE
    }

    fun displayNoConnectionError() {
        noInternetViewBinding.noInternetErrorContainer.visibility = View.VISIBLE
        serverErrorViewBinding.serverErrorContainer.visibility = View.GONE
    }

    fun displayWebViewNoConnectionError() {
        // This method hides analyzeOffline, and nothing in this class makes it visible again. A
        // later displayNoConnectionError call therefore still shows the container without that
        // child.
        noInternetViewBinding.analyzeOffline.visibility = View.GONE
        noInternetViewBinding.noInternetErrorContainer.visibility = View.VISIBLE
        serverErrorViewBinding.serverErrorContainer.visibility = View.GONE
    }

    fun hideNoConnectionError() {
        noInternetViewBinding.noInternetErrorContainer.visibility = View.GONE
        serverErrorViewBinding.serverErrorContainer.visibility = View.GONE
    }
}
