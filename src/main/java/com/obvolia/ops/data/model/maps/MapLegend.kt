/*
 * Holds map legend data: chart data, mean value, data-point counts, colors and legend labels.
 */
package com.obvolia.ops.data.model.maps

class MapLegend {
    var id: String = ""
    var enterpriseId: Int? = null
    var chartData: MapChartData? = null
    var meanValue: String? = null
    var numDataPoints: List<Int>? = null
    var colors: List<String>? = null
    var legends: List<String>? = null
}
