package com.obvolia.ops.data.events;

/**
 * Carries a total size and an uploaded size as floats; no ratio is computed here, so a reader
 * working out a fraction must handle a zero total.
 */
public class UploadProgressEvent {

    private float totalRequestSize;
    private float uploadedSize;

    public UploadProgressEvent(float totalSize, float uploadedSize) {

        totalRequestSize = totalSize;
        this.uploadedSize = uploadedSize;
    }

    public float getUploadSize() {
        return uploadedSize;
    }

    public float getTotalRequestSize() {
        return totalRequestSize;
    }
}
