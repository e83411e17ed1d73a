package com.obvolia.ops.data.model.chemicals;

import com.google.gson.annotations.Expose;

/**
 * One entry of the "errors" list the products service returns when a fertilizer is rejected,
 * for example type "already_exists" with the server's message.
 */
public class FertilizerError {

    @Expose
    private String type;

    @Expose
    private String message;

    public FertilizerError() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
