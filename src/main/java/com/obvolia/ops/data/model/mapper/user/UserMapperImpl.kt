/*
 * Converts user data between the network models and the local User objects in both directions,
 * going down through the admin profile and then the admin permissions. On the network-to-local
 * path, a null input gives null at each level. That path also adds a Sentry breadcrumb with the
 * public id, scenario and partner intents, and writes the super-admin flag into SessionManager.
 * The local-to-network path takes non-null inputs and leaves a nested admin object null when its
 * source is null.
 */
package com.obvolia.ops.data.model.mapper.user

import com.obvolia.ops.data.model.user.AdminPermissions
import com.obvolia.ops.data.model.user.AdminProfile
import com.obvolia.ops.data.model.user.NetworkAdminPermissions
import com.obvolia.ops.data.model.user.NetworkAdminProfile
import com.obvolia.ops.data.model.user.NetworkUser
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.preferences.SessionManager
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject

class UserMapperImpl @Inject constructor() : UserMapper {

    /**
     * Field-injected after construction; because it is lateinit, mapping a non-null admin profile
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    override fun mapNetworkUserToUserDbObject(networkUser: NetworkUser?): User? {
        return networkUser?.run {
            val user = User()
            // Maps the profile before the other fields, so the session's super-admin flag is
            // already updated when this method returns.
            user.adminProfile = mapNetworkAdminProfileToAdminProfile(adminProfile)
            user.setFirstName(firstName)
            user.setLastName(lastName)
            // A missing id becomes an empty string, so the local object never holds a null id.
            user.id = id ?: ""
            user.publicId = publicId
            user.setUsername(username)
            user.partnerIntents = partnerIntents
            user.scenario = scenario

            // The breadcrumb is attached to later Sentry events under the auth category and
            // carries no name or username.
            val infoBreadcrumb = Breadcrumb()
            infoBreadcrumb.category = "auth"
            infoBreadcrumb.message = "user info: ${user.publicId}, ${user.scenario}, ${user.partnerIntents}"
            infoBreadcrumb.level = SentryLevel.INFO
            Sentry.addBreadcrumb(infoBreadcrumb)
            user
        }
    }

    override fun mapNetworkAdminProfileToAdminProfile(networkAdminProfile: NetworkAdminProfile?): AdminProfile? {
        return networkAdminProfile?.run {
            val mappedProfile = AdminProfile()
            mappedProfile.adminPermissions = mapNetworkAdminPermissionsToAdminPermissions(adminPermissions)
            mappedProfile.isSuperAdmin = isSuperAdmin

            // Each non-null profile overwrites the stored flag, while a null profile never reaches
            // this line and leaves the earlier value in place.
            saveSuperAdmin(mappedProfile.isSuperAdmin)

            mappedProfile
        }
    }

    private fun saveSuperAdmin(superAdmin: Boolean) {
        sessionManager.setIsSuperAdmin(superAdmin)
    }

    override fun mapNetworkAdminPermissionsToAdminPermissions(networkAdminPermissions: NetworkAdminPermissions?): AdminPermissions? {
        return networkAdminPermissions?.run {
            val mappedPermissions = AdminPermissions()
            mappedPermissions.isDeveloperDebug = isDeveloperDebug
            mappedPermissions.isSocial = isSocial

            mappedPermissions
        }
    }

    override fun mapUserDbObjectToNetworkUser(user: User): NetworkUser {
        return NetworkUser().apply {
            // Run on this keeps a null admin profile as null instead of building an empty network
            // profile.
            adminProfile = user.adminProfile?.run { mapAdminProfileToNetworkAdminProfile(this) }
            firstName = user.firstName
            lastName = user.lastName
            id = user.id
            publicId = user.publicId
            username = user.username
            partnerIntents = user.partnerIntents
            scenario = user.scenario
        }
    }

    override fun mapAdminProfileToNetworkAdminProfile(adminProfile: AdminProfile): NetworkAdminProfile {
        return NetworkAdminProfile().apply {
            this.adminPermissions = adminProfile.adminPermissions?.run { mapAdminPermissionsToNetworkAdminPermissions(this) }
            this.isSuperAdmin = adminProfile.isSuperAdmin
        }
    }

    override fun mapAdminPermissionsToNetworkAdminPermissions(adminPermissions: AdminPermissions): NetworkAdminPermissions {
        return NetworkAdminPermissions().apply {
            isDeveloperDebug = adminPermissions.isDeveloperDebug
            isSocial = adminPermissions.isSocial
        }
    }

}
