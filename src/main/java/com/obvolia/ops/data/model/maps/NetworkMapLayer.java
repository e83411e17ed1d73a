/*
 * Gson model for one map layer, in which the @Expose fields with @SerializedName carry the
 * snake_case JSON keys. By contrast, id, enterpriseId, fieldId, syncType, imageSyncStatus and
 * imageUrl carry no @Expose and have plain setters. Every value is boxed or an object, so any
 * field absent from the JSON stays null. buildDownloadUrl combines the id and cache key into the
 * image address.
 */
package com.obvolia.ops.data.model.maps;

import com.obvolia.ops.data.constants.MapLayerConstants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class NetworkMapLayer {
    public String id;
    @Expose
    @SerializedName("cache_key")
    private String cacheKey;
    /**
     * Boxed, so a missing avg stays null, and unboxing it into a double would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("avg")
    private Double avg;
    /**
     * Both bound lists are kept as whatever Gson parses; no length or ordering rule is checked
     * here.
     */
    @Expose
    @SerializedName("bound_lower")
    private List<Double> boundLower;
    @Expose
    @SerializedName("bound_upper")
    private List<Double> boundUpper;
    @Expose
    @SerializedName("crop")
    private String crop;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("layer")
    private String layer;
    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("season_id")
    private String seasonId;
    @Expose
    @SerializedName("type")
    private List<String> type;
    @Expose
    @SerializedName("years")
    private List<Integer> years;
    @Expose
    @SerializedName("unit")
    private String unit;
    /**
     * Gson parses this with its configured date format, so a date_label string in another format
     * fails the parse.
     */
    @Expose
    @SerializedName("date_label")
    private Date dateLabel;
    @Expose
    @SerializedName("cloud_coverage")
    private String cloudCoverage;
    @Expose
    @SerializedName("evi_range")
    private List<Double> eviRange;
    private Integer enterpriseId;
    private String fieldId;
    private Integer syncType;
    private Integer imageSyncStatus;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getSyncType() {
        return syncType;
    }

    public void setSyncType(Integer syncType) {
        this.syncType = syncType;
    }

    public Integer getImageSyncStatus() {
        return imageSyncStatus;
    }

    public void setImageSyncStatus(Integer imageSyncStatus) {
        this.imageSyncStatus = imageSyncStatus;
    }

    public Double getAvg() {
        return avg;
    }

    public void setAvg(Double avg) {
        this.avg = avg;
    }

    public List<Double> getBoundLower() {
        return boundLower;
    }

    public void setBoundLower(List<Double> boundLower) {
        this.boundLower = boundLower;
    }

    public List<Double> getBoundUpper() {
        return boundUpper;
    }

    public void setBoundUpper(List<Double> boundUpper) {
        this.boundUpper = boundUpper;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<Integer> getYears() {
        return years;
    }

    public void setYears(List<Integer> years) {
        this.years = years;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Date getDateLabel() {
        return dateLabel;
    }

    public void setDateLabel(Date dateLabel) {
        this.dateLabel = dateLabel;
    }

    public String getCloudCoverage() {
        return cloudCoverage;
    }

    public void setCloudCoverage(String cloudCoverage) {
        this.cloudCoverage = cloudCoverage;
    }

    public List<Double> getEviRange() {
        return eviRange;
    }

    public void setEviRange(List<Double> eviRange) {
        this.eviRange = eviRange;
    }

    /**
     * Fills MAP_LAYER_IMAGE_URL with the id first and the cache key second, so the pattern's
     * placeholders must expect them in that order. A pattern needing more than two arguments
     * throws MissingFormatArgumentException, and a null value under %s prints as the text null.
     */
    public String buildDownloadUrl() {
        return String.format(MapLayerConstants.MAP_LAYER_IMAGE_URL, getId(), getCacheKey());
    }
}
