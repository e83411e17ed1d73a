/*
 * Room row and list entry for one map layer of a field, with a getter and setter per column so
 * Room and other code can fill it. Most columns describe the layer image and its statistics: the
 * average, lower and upper bounds, range, product, season, date label and years. buildDownloadUrl
 * combines the id and cache key into the image address, and getItemType marks every instance as an
 * ITEM. Room can store the List and Date columns only through type converters registered with the
 * database.
 */
package com.obvolia.ops.data.model.maps;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obvolia.ops.data.constants.MapLayerConstants;

import java.util.Date;
import java.util.List;

/**
 * A map layer of a field as stored in map_layer_table, and an ITEM row of the map layer list.
 * The sync type and image sync status hold ordinals of the MapLayerConstants enums.
 */
@Entity(tableName = "map_layer_table")
public class MapLayer implements MapListItem {
    /**
     * The public, non-null primary key. It must be set before insert, because Room writes it to a
     * NOT NULL column, and it is also the first argument of buildDownloadUrl.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;
    /**
     * Boxed, like the other numeric columns, so an unknown value stays null in the row instead of
     * becoming 0.
     */
    @ColumnInfo(name = "enterprise_id")
    private Integer enterpriseId;
    @ColumnInfo(name = "field_id")
    private String fieldId;
    /**
     * Second argument of buildDownloadUrl, so a new cacheKey gives a new download URL for the same
     * id.
     */
    @ColumnInfo(name = "cache_key")
    private String cacheKey;
    @ColumnInfo(name = "image_url")
    private String imageUrl;
    /**
     * Holds an enum ordinal or null, so reordering the constants of that enum would change what
     * rows already stored mean.
     */
    @ColumnInfo(name = "sync_type")
    private Integer syncType;
    @ColumnInfo(name = "image_sync_status")
    private Integer imageSyncStatus;
    @ColumnInfo(name = "average")
    private Double avg;
    @ColumnInfo(name = "lower_bound")
    private List<Double> boundLower;
    @ColumnInfo(name = "upper_bound")
    private List<Double> boundUpper;
    @ColumnInfo(name = "product_name")
    private String productName;
    @ColumnInfo(name = "season_id")
    private String seasonId;
    @ColumnInfo(name = "date_label")
    private Date dateLabel;
    @ColumnInfo(name = "cloud_coverage")
    private String cloudCoverage;
    /**
     * Like the bound lists and years, this list is stored in one column, so it too needs a
     * converter.
     */
    @ColumnInfo(name = "evi_range")
    private List<Double> eviRange;
    @ColumnInfo(name = "crop")
    private String crop;
    @ColumnInfo(name = "path")
    private String path;
    @ColumnInfo(name = "layer")
    private String layer;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "years")
    private List<Integer> years;
    @ColumnInfo(name = "unit")
    private String unit;

    public String getId() {
        return id;
    }

    /**
     * Room finds rows by this key, so changing it on a stored layer makes later updates address a
     * different row.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    /**
     * The arguments fill MAP_LAYER_IMAGE_URL in order, id first and cacheKey second, as in
     * NetworkMapLayer.
     */
    public String buildDownloadUrl() {
        // String.format fills the pattern's placeholders in argument order. If the pattern needs
        // more than two arguments it throws MissingFormatArgumentException, and a null argument
        // prints as "null" under %s.
        return String.format(MapLayerConstants.MAP_LAYER_IMAGE_URL, getId(), getCacheKey());
    }

    /**
     * Fixed at ITEM for every MapLayer, whatever its columns hold.
     */
    @Override
    public MapLayerConstants.MapLayerListItemType getItemType() {
        return MapLayerConstants.MapLayerListItemType.ITEM;
    }
}
