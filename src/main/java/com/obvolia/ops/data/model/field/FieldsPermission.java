/*
 * Gson request body listing permission resources for a set of fields. The constructor stores the
 * permission type and the field list, then builds the resources once. It makes one resource path
 * for each field that has an enterprise id, a farm and an id, and ends each path with "|" plus the
 * permission type. The other exposed fields start with fixed defaults that setters may change.
 */
package com.obvolia.ops.data.model.field;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class FieldsPermission {
    @Expose
    private String op = "individual";

    @Expose
    private boolean new_a2 = true;

    @Expose
    private String for_user = null;

    @Expose
    private ArrayList<String> resources;
    /**
     * The caller's list is kept by reference, so later edits to it change hasFieldForQueryPerm but
     * not resources, which the constructor built.
     */
    private final List<FieldRoom> mFieldList;
    private final String mPermissionType;

    public FieldsPermission(String permissionType, List<FieldRoom> fieldList) {
        mPermissionType = permissionType;
        mFieldList = fieldList;
        resources = getFieldsPermission(permissionType);
    }

    public ArrayList<String> getResources() {
        return resources;
    }

    public void setResources(ArrayList<String> resources) {
        this.resources = resources;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public boolean isNew_a2() {
        return new_a2;
    }

    public void setNew_a2(boolean new_a2) {
        this.new_a2 = new_a2;
    }

    public String getFor_user() {
        return for_user;
    }

    public void setFor_user(String for_user) {
        this.for_user = for_user;
    }

    /**
     * Only the exact string "rw" counts as write access.
     */
    public boolean isWritePermission() {
        return mPermissionType.equals("rw");
    }

    public ArrayList<String> getFieldsPermission(String permissionType) {
        ArrayList<String> resources = new ArrayList<>();

        for (FieldRoom field : mFieldList) {

            if (!TextUtils.isEmpty(field.getEnterpriseId())&& field.getFarm()!=null && !TextUtils.isEmpty(field.getId())) {
                // For example, enterprise "5", farm id "9", field id "12" and type "r" give
                // "/enterprise:5/in-field/farm:9/field:12|r". Fields failing the check above are
                // skipped without notice.
                String str =
                        "/enterprise:" + field.getEnterpriseId() +
                                "/in-field" +
                                "/farm:" + field.getFarm().getId() +
                                "/field:" + field.getId() +
                                "|" + permissionType;
                resources.add(str);
            }
        }
        // Returns null, not an empty list, when no field qualifies, so resources can be null after
        // construction.
        if (resources.size() == 0)
            return null;
        return resources;
    }

    /**
     * Counts every field, including those left out of resources, so this can be true while
     * resources is null.
     */
    public boolean hasFieldForQueryPerm() {
        return !mFieldList.isEmpty();
    }
}
