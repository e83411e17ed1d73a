/*
 * Gson request body describing one file to upload for an enterprise. It carries the original name,
 * numeric source and type codes, the MIME type and the enterprise id, plus a redirect URL that
 * defaults to empty. The constructor sets every field except the redirect, and setters allow later
 * changes. It matches FileToUploadForUser except that the owner is sent as "enterprise_id" instead
 * of "user_id".
 */
package com.obvolia.ops.data.model.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileToUploadForEnterprise {

    @SerializedName("original_file_name")
    @Expose
    private String fileName;

    @SerializedName("source")
    @Expose
    private int fileSource;

    @SerializedName("file_type")
    @Expose
    private int fileType;

    @SerializedName("mime_type")
    @Expose
    private String mimeType;

    /**
     * Starts as an empty string rather than null, and the constructor leaves it that way unless
     * setSuccessRedirect is called.
     */
    @SerializedName("success_redirect_url")
    @Expose
    private String successRedirect = "";

    /**
     * Held as a primitive int, while PreUploadFileResponse reads the enterprise as Integer and
     * FieldIds holds it as a String, so callers convert between them.
     */
    @SerializedName("enterprise_id")
    @Expose
    private int enterpriseId;

    public FileToUploadForEnterprise(String fileName, int fileSource, int fileType, String mimeType, int enterpriseId)
    {
        this.fileName = fileName;
        this.fileSource = fileSource;
        this.fileType = fileType;
        this.mimeType = mimeType;
        this.enterpriseId = enterpriseId;
    }


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSource() {
        return fileSource;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSuccessRedirect() {
        return successRedirect;
    }

    public void setSuccessRedirect(String successRedirect) {
        this.successRedirect = successRedirect;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
