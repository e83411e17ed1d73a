package com.obvolia.ops.data.model.maps

import androidx.room.ColumnInfo

/**
 * Chart settings of a map legend, embedded in map_legend_table under the chart_data_ prefix.
 * Every part may be absent.
 */
class MapChartData {
    @ColumnInfo(name = "chartType")
    var chartType: String? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    @ColumnInfo(name = "xLabel")
    var xLabel: String? = null

    @ColumnInfo(name = "yLabel")
    var yLabel: String? = null
}
