/*
 * Walks a list of fertilizer entities one at a time and shows a conflict dialog for each one,
 * where the user can open the fertilizer editor or ignore the rest. setFertilizersList must be
 * called before continueEditFertilizers, because that method reads the list with a non-null
 * assertion. Each call shows the entry at mIndex and then advances the index. Once the index
 * passes the end, the list is cleared and the index goes back to zero.
 */
package com.obvolia.ops.view.util

import android.content.DialogInterface
import android.os.Bundle

import com.obvolia.ops.R
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateFertilizerActivity
import com.obvolia.ops.view.activities.MainOpsActivity

class FertilizerEditUtils(private val mActivity: BaseActivity,
                          private val mSessionManager: SessionManager) {
    private var mFertilizersList: MutableList<ChemicalEntity>? = null
    private var mIndex = 0

    fun setFertilizersList(fertilizersList: MutableList<ChemicalEntity>) {
        this.mFertilizersList = fertilizersList
    }

    fun cancelEditFertilizers() {
        mFertilizersList?.clear()
        mIndex = 0
    }

    fun continueEditFertilizers() {
        if (mIndex < mFertilizersList!!.size) {
            val fertilizer = mFertilizersList!![mIndex]
            val positiveListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                val bundle = Bundle()
                bundle.putInt("EXTRA_FERTILIZER_ID", fertilizer.id)
                val launcher = MainOpsActivity.Companion.mCreateFertilizerLauncher
                if (launcher != null) {
                    NavigationUtils.navigateToFertilizerActivity(mActivity, bundle, launcher)
                }
            }
            // Ignore empties the list and zeroes the index, so the walk ends at once.
            val negativeListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> cancelEditFertilizers() }
            if (!mActivity.isFinishing() && mActivity !is CreateFertilizerActivity) {
                DialogBuilder(mActivity).setTitle(chooseConflictTitle())
                        .setMessage(mActivity.getString(R.string.error_fertilizer, fertilizer.name))
                        .setPositiveText(R.string.edit).setPositiveListener(positiveListener)
                        .setNegativeText(R.string.ignore).setNegativeListener(negativeListener).show()
            }
            // The index advances even when no dialog is shown because the activity is finishing or
            // is a CreateFertilizerActivity, so that entry is skipped.
            mIndex++
        } else cancelEditFertilizers()
    }

    /**
     * The title resource depends on whether the session user is Australian.
     */
    private fun chooseConflictTitle(): Int {
        return if (mSessionManager.isUserAustralian) R.string.conflict_title_dialog_Aus else R.string.conflict_title_dialog
    }
}
