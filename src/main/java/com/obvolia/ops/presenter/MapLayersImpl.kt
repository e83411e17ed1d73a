/*
 * Handles map layer list actions. Selecting a layer hands its id, type and year back to the
 * calling activity as an OK result and closes that activity. Changing the year steps to a
 * neighbouring year in a list and always passes the result to the view.
 */
package com.obvolia.ops.presenter

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.obvolia.ops.presenter.interfaces.MapLayersPresenter
import com.obvolia.ops.view.view.MapLayersListView

/**
 * Presenter for the map layers list shown by [MapLayersListView].
 */
class MapLayersImpl(private val mView: MapLayersListView) : MapLayersPresenter {

    override fun selectLayer(parentActivity: FragmentActivity?, layerId: String?, layerType: String?, year: String?){
        val returnIntent = Intent()
        returnIntent.putExtra("EXTRA_MAP_LAYER_ID", layerId)
        returnIntent.putExtra("EXTRA_MAP_LAYER_TYPE", layerType)
        returnIntent.putExtra("EXTRA_MAP_LAYER_YEAR", year)
        // With a null activity both calls are skipped, so no result is set and nothing closes.
        parentActivity?.setResult(Activity.RESULT_OK, returnIntent)
        parentActivity?.finish()
    }

    // Moves the current year by [direction] positions in [years], if that position exists
    override fun changeYear(direction: Int, category: String?, years: List<Int>?, currentYear: Int?) {
        // For years [2018, 2019, 2020], current year 2019 and direction -1, the result is 2018. A
        // direction of 2 lands outside the list, so 2019 is kept and still sent to the view.
        var newYear : Int? = currentYear
        for (i in years!!.indices) {
            if (currentYear == years[i]){
                if(checkIfAllowed(years, i + direction)){
                    newYear = years[i + direction]
                }
            }
        }
        mView.changeYear(category, newYear)
    }

    private fun checkIfAllowed(array: List<Int>?, i: Int) : Boolean{
        return (i >= 0 && i < array!!.size)
    }

}
