/*
 * Declares two-way conversions between User, AdminPermissions and AdminProfile and their
 * Network-prefixed counterparts, one method per direction for each of the three pairs, six in all.
 * Each pair is declared back to back: Network to plain first for users, but plain to Network first
 * for the two admin types.
 */
package com.obvolia.ops.data.model.mapper.user;

import com.obvolia.ops.data.model.user.AdminPermissions;
import com.obvolia.ops.data.model.user.AdminProfile;
import com.obvolia.ops.data.model.user.NetworkAdminPermissions;
import com.obvolia.ops.data.model.user.NetworkAdminProfile;
import com.obvolia.ops.data.model.user.NetworkUser;
import com.obvolia.ops.data.model.user.User;

public interface UserMapper {
    User mapNetworkUserToUserDbObject(NetworkUser networkUser);

    NetworkUser mapUserDbObjectToNetworkUser(User user);

    NetworkAdminPermissions mapAdminPermissionsToNetworkAdminPermissions(AdminPermissions adminPermissions);

    AdminPermissions mapNetworkAdminPermissionsToAdminPermissions(NetworkAdminPermissions networkAdminPermissions);

    NetworkAdminProfile mapAdminProfileToNetworkAdminProfile(AdminProfile adminProfile);

    AdminProfile mapNetworkAdminProfileToAdminProfile(NetworkAdminProfile networkAdminProfile);
}
