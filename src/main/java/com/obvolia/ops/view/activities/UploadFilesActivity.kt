/*
 * Hosts the generic uploader: it sets a back-arrow toolbar and title, then has NavigationUtils
 * place the upload fragment into main_holder, passing the intent's file type (-1 when missing) and
 * owner entity (empty when missing). A fragment may register through setFragmentBackAction to take
 * over back presses; otherwise back runs the default handling and then finishes.
 */
package com.obvolia.ops.view.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obvolia.ops.R
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.fragments.analyze.SubmitInvoiceFragment
import com.obvolia.ops.view.interfaces.OnBackListener
import com.obvolia.ops.view.util.NavigationUtils

class UploadFilesActivity : BaseActivity(), OnBackListener {

    var mBackActionFragment: BaseFragment? = null
    /**
     * Read in onCreate from EXTRA_EXTERNAL_REDIRECT, defaulting to false; it is null only before
     * that.
     */
    var isExternalRedirect: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        isExternalRedirect = intent.getBooleanExtra("EXTRA_EXTERNAL_REDIRECT", false)
        setToolbar()
        openUploadInvoice()
    }

    private fun setToolbar() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this, R.drawable.icon_back_header
            )
        )
    }

    private fun openUploadInvoice() {
        setTitle(R.string.generic_uploader)
        val fileType = intent.getIntExtra(
            "EXTRA_FILE_TYPE",
            -1
        )
        val ownerEntity = intent.getStringExtra("EXTRA_OWNER_ENTITY") ?: ""
        NavigationUtils.navigateToUploadInvoiceFragment(
            this,
            R.id.main_holder,
            fileType,
            ownerEntity
        )
    }

    override fun onBackPressed() {
        // Any registered fragment must be a SubmitInvoiceFragment, because it is cast to that type
        // before it handles back.
        if (mBackActionFragment != null) {
            (mBackActionFragment as SubmitInvoiceFragment).handleBackPress()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun setFragmentBackAction(backHandledFragment: BaseFragment?) {
        mBackActionFragment = backHandledFragment
    }
}
