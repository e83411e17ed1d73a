/*
 * Plain data holder for device details, network and power-save state, notification settings and
 * free external storage, filled through setters and read back through getters. It has no logic of
 * its own. Every field keeps its Java default (null, false or 0) until its setter is called, and
 * no method checks or converts the values it is given.
 */
package com.obvolia.ops.data.model.logfiles;

public class DeviceInformationLogs {
    private String deviceName;
    private String deviceModel;
    private String deviceBrand;
    private String deviceManufacturer;
    /**
     * The OS API level is kept as text rather than a number, so callers pass and receive a String
     * and do any parsing themselves.
     */
    private String OSAPILevel;
    private boolean hasNetworkConnection;
    private boolean powerSaveModeEnabled;
    /**
     * Notification importance, and lock screen visibility below it, are raw integer codes stored
     * exactly as set, with no range check here.
     */
    private int notificationImportance;
    private boolean notificationEnabled;
    private int lockScreenVisibility;
    private boolean canShowBadge;
    /**
     * Available external storage is a long, so values beyond the int range fit. It reads 0 until
     * set, which looks the same as a real reading of zero.
     */
    private long availableExternalStorage;

    /**
     * The no-argument constructor leaves every field at its default, so an instance can be created
     * first and then filled field by field.
     */
    public DeviceInformationLogs() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public String getOSAPILevel() {
        return OSAPILevel;
    }

    public void setOSAPILevel(String OSAPILevel) {
        this.OSAPILevel = OSAPILevel;
    }

    /**
     * Read through hasNetworkConnection(), while the matching setter is setHasNetworkConnection.
     */
    public boolean hasNetworkConnection() {
        return hasNetworkConnection;
    }

    public void setHasNetworkConnection(boolean hasNetworkConnection) {
        this.hasNetworkConnection = hasNetworkConnection;
    }

    public boolean isPowerSaveModeEnabled() {
        return powerSaveModeEnabled;
    }

    public void setPowerSaveModeEnabled(boolean powerSaveModeEnabled) {
        this.powerSaveModeEnabled = powerSaveModeEnabled;
    }

    public long getAvailableExternalStorage() {
        return availableExternalStorage;
    }

    public void setAvailableExternalStorage(long availableExternalStorage) {
        this.availableExternalStorage = availableExternalStorage;
    }

    public int getNotificationImportance() {
        return notificationImportance;
    }

    public void setNotificationImportance(int notificationImportance) {
        this.notificationImportance = notificationImportance;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public int getLockScreenVisibility() {
        return lockScreenVisibility;
    }

    public void setLockScreenVisibility(int lockScreenVisibility) {
        this.lockScreenVisibility = lockScreenVisibility;
    }

    public boolean isCanShowBadge() {
        return canShowBadge;
    }

    public void setCanShowBadge(boolean canShowBadge) {
        this.canShowBadge = canShowBadge;
    }
}
