/*
 * Reads and writes the user in user_table and enterprise rows in enterprise_details_table, keyed
 * on legacy_id and legacyId. Plain functions block the caller, while Room runs the suspend ones on
 * its own query executor.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User

@Dao
interface UserDao {

    /**
     * A null userId matches no row, since legacy_id = NULL is never true.
     */
    @Query("Select * from user_table Where legacy_id =:userId")
    fun getUserById(userId: String?): User?

    @Query("Select * from user_table Where legacy_id =:userId")
    suspend fun getUserByIdCoroutine(userId: String): User?

    @Query("Select * from enterprise_details_table")
    suspend fun getEnterpriseDetailsList(): List<EnterpriseDetails>

    /**
     * Looks the enterprise up by its legacyId. Returns null if absent.
     */
    @Query("Select * from enterprise_details_table Where legacyId =:enterpriseId")
    fun getEnterpriseDetailsById(enterpriseId: String?): EnterpriseDetails?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(user: User)

    @Query("DELETE FROM  enterprise_details_table")
    fun deleteEnterpriseDetails()

    /**
     * An insert with REPLACE: it adds a new enterprise or overwrites the one that has the same
     * legacyId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateEnterpriseDetails(enterpriseDetails: EnterpriseDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserList(userList: List<User>)

    /**
     * A null enterpriseId deletes nothing.
     */
    @Query("DELETE FROM enterprise_details_table WHERE legacyId == :enterpriseId")
    fun deleteEnterprise(enterpriseId: String?)
}
