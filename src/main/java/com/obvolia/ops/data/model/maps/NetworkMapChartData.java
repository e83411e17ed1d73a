/*
 * Gson model of a legend's chart settings, read from snake_case keys into four strings that have
 * getters only, so their values come from deserialization alone. Any key that is absent leaves its
 * field null.
 */
package com.obvolia.ops.data.model.maps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Chart description inside a map legend: chart type, description and both axis labels.
 */
public class NetworkMapChartData {
    @SerializedName("chart_type")
    @Expose
    private String chartType;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("x_label")
    @Expose
    private String xLabel;
    @SerializedName("y_label")
    @Expose
    private String yLabel;

    public String getChartType() {
        return chartType;
    }

    public String getDescription() {
        return description;
    }

    public String getXLabel() {
        return xLabel;
    }

    public String getYLabel() {
        return yLabel;
    }
}
