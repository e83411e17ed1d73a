/*
 * Declares conversions between each Network-prefixed user model and its counterpart without the
 * prefix, for enterprise details, enterprise location, user permissions, owner and selective
 * features, each in both directions. The interface states no rule for null input, so callers
 * should not rely on any particular result for it.
 */
package com.obvolia.ops.data.model.mapper.user;

import com.obvolia.ops.data.model.user.EnterpriseDetails;
import com.obvolia.ops.data.model.user.EnterpriseLocation;
import com.obvolia.ops.data.model.user.NetworkEnterpriseDetails;
import com.obvolia.ops.data.model.user.NetworkEnterpriseLocation;
import com.obvolia.ops.data.model.user.NetworkOwner;
import com.obvolia.ops.data.model.user.NetworkSelectiveFeatures;
import com.obvolia.ops.data.model.user.NetworkUserPermissions;
import com.obvolia.ops.data.model.user.Owner;
import com.obvolia.ops.data.model.user.SelectiveFeatures;
import com.obvolia.ops.data.model.user.UserPermissions;

import java.util.HashMap;

public interface EnterpriseDetailsMapper {
    /**
     * The only bulk conversion, and it goes one way: the key type stays String while the value
     * type changes from NetworkEnterpriseDetails to EnterpriseDetails.
     */
    HashMap<String, EnterpriseDetails> mapNetworkHashMapToDbHashMap(HashMap<String, NetworkEnterpriseDetails> networkEnterpriseDetailsHashMap);

    NetworkEnterpriseDetails mapEnterpriseDetailsToNetworkObj(EnterpriseDetails enterpriseDetails);

    EnterpriseDetails mapNetworkEnterpriseDetailsToDbObject(NetworkEnterpriseDetails networkEnterpriseDetails);

    NetworkEnterpriseLocation mapEnterpriseLocationToNetworkObject(EnterpriseLocation enterpriseLocation);

    EnterpriseLocation mapNetworkEnterpriseLocationToDbObject(NetworkEnterpriseLocation networkEnterpriseLocation);

    NetworkUserPermissions mapUserPermissionsToNetworkObject(UserPermissions userPermissions);

    UserPermissions mapNetworkUserPermissionsToDbObject(NetworkUserPermissions networkUserPermissions);

    Owner mapNetworkOwnerToDbObject(NetworkOwner networkOwner);

    NetworkOwner mapOwnerToNetworkObj(Owner owner);

    SelectiveFeatures mapNetworkSelectiveFeaturesToDbObject(NetworkSelectiveFeatures networkSelectiveFeatures);

    NetworkSelectiveFeatures mapSelectiveFeaturesToNetworkObject(SelectiveFeatures selectiveFeatures);

}
