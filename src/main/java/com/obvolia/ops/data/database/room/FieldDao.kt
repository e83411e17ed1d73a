/*
 * Reads and writes cached field rows in field_table, mostly scoped by enterpriseId: list, search
 * and count queries, single-row lookups by field_id, in-place updates and deletes. The builder in
 * FbnAppDatabase does not allow main-thread queries, so the blocking methods must be called off
 * the main thread, while the Maybe methods run their query only when subscribed.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obvolia.ops.data.model.field.FieldRoom
import io.reactivex.Maybe

@Dao
interface FieldDao {

    /**
     * Returns the enterprise's cached fields sorted by name A to Z.
     */
    @Query("Select * from field_table where enterpriseId=:enterpriseId order by name asc")
    fun getFieldsByEnterprise(enterpriseId: String): List<FieldRoom>

    /**
     * DISTINCT drops only rows that are equal in every column, so this returns fewer rows than
     * getFieldsByEnterprise only when such duplicates exist.
     */
    @Query("Select DISTINCT * from field_table where enterpriseId=:enterpriseId order by name asc")
    fun getDistinctFields(enterpriseId: String): List<FieldRoom>

    /**
     * Callers must supply their own % or _ wildcards, and a literal % or _ in the search text
     * needs a backslash before it. A null searchString or enterpriseId matches nothing, because
     * comparisons with NULL are never true.
     */
    @Query(
        "SELECT * from field_table where (name LIKE :searchString ESCAPE '\\' " +
                "OR" +
                " farmName LIKE :searchString ESCAPE '\\') and enterpriseId=:enterpriseId order by name asc"
    )
    fun getFieldsBySearchString(searchString: String?, enterpriseId: String?): Maybe<List<FieldRoom>>


    /**
     * The Boolean binds as 1 or 0, and count(field_id) skips rows whose field_id is NULL.
     */
    @Query("Select count(field_id) from field_table where enterpriseId=:enterpriseId and hasWritePermission=:permissionValue")
    fun getFieldsWithPermissionCount(enterpriseId: String, permissionValue: Boolean): Long

    @Query("Select count(field_id) from field_table where enterpriseId=:enterpriseId")
    fun getAllFieldsCount(enterpriseId: String): Long

    @Query("SELECT * FROM field_table WHERE field_id=:fieldId limit 1")
    fun getFieldById(fieldId: String): FieldRoom?

    @Query("SELECT * FROM field_table WHERE enterpriseId==:enterpriseId and field_id==:fieldId limit 1")
    fun getFieldById(enterpriseId: String, fieldId: String): FieldRoom?

    @Query("SELECT * FROM field_table WHERE enterpriseId==:enterpriseId and field_id==:fieldId limit 1")
    fun getFieldByIdAsync(enterpriseId: String?, fieldId: String?): Maybe<FieldRoom>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateField(field: FieldRoom)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFieldList(fieldsList: List<FieldRoom>?)


    //updates the permissions based on the internal field entry
    @Query("UPDATE field_table SET hasWritePermission =:hasWritePermission where field_id==:fieldId")
    fun updateFieldPermissionById(fieldId: String, hasWritePermission: Boolean)

    /**
     * Removes the fields of every enterprise, not only the current one.
     */
    @Query("Delete From field_table")
    fun clearCachedFields()

    @Query("DELETE FROM field_table WHERE field_id == :fieldId")
    fun deleteFieldById(fieldId: String)
}
