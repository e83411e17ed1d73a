/*
 * Gson model for a map legend: chart data, colour and legend string lists, a mean value kept as
 * text and datapoint counts, each read from its snake_case key.
 */
package com.obvolia.ops.data.model.maps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkMapLegend {
    public String id;
    @SerializedName("chart_data")
    @Expose
    private NetworkMapChartData chartData;
    @SerializedName("colors")
    @Expose
    private List<String> colors;
    @SerializedName("legends")
    @Expose
    private List<String> legends;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("mean_value")
    @Expose
    private String meanValue;
    @SerializedName("num_datapoints")
    @Expose
    private List<Integer> numDataPoints;
    private Integer enterpriseId;

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public NetworkMapChartData getChartData() {
        return chartData;
    }

    public void setChartData(NetworkMapChartData chartData) {
        this.chartData = chartData;
    }

    public List<String> getColors() {
        return colors;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public List<String> getLegends() {
        return legends;
    }

    public void setLegends(List<String> legends) {
        this.legends = legends;
    }

    public String getMeanValue() {
        return meanValue;
    }

    public void setMeanValue(String meanValue) {
        this.meanValue = meanValue;
    }

    public List<Integer> getNumDataPoints() {
        return numDataPoints;
    }

    /**
     * The parameter spells numDatapoints but writes the numDataPoints field, which maps to
     * num_datapoints in JSON.
     */
    public void setNumDataPoints(List<Integer> numDatapoints) {
        this.numDataPoints = numDatapoints;
    }
}
