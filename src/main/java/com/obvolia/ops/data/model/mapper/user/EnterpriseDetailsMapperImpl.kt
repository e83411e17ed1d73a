/*
 * Converts enterprise details and their nested owner, location, permissions and selective features
 * between network and stored forms, field by field. Mapping from the network side also writes to
 * the session: converting permissions stores the agronomics flag in sessionManager, and converting
 * selective features stores the mobile navigation flag. After such a call, the session reflects
 * the last object mapped. The opposite direction writes nothing to the session but expects every
 * nested part to be present. sessionManager is field-injected, so injection must happen before any
 * network-to-stored mapping reaches those parts.
 */
package com.obvolia.ops.data.model.mapper.user

import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.EnterpriseLocation
import com.obvolia.ops.data.model.user.NetworkEnterpriseDetails
import com.obvolia.ops.data.model.user.NetworkEnterpriseLocation
import com.obvolia.ops.data.model.user.NetworkOwner
import com.obvolia.ops.data.model.user.NetworkSelectiveFeatures
import com.obvolia.ops.data.model.user.NetworkUserPermissions
import com.obvolia.ops.data.model.user.Owner
import com.obvolia.ops.data.model.user.SelectiveFeatures
import com.obvolia.ops.data.model.user.UserPermissions
import com.obvolia.ops.data.preferences.SessionManager

import javax.inject.Inject

class EnterpriseDetailsMapperImpl : EnterpriseDetailsMapper {

  /**
   * Reading this before injection throws UninitializedPropertyAccessException, which happens at
   * the first permissions or selective features conversion.
   */
  @Inject
  lateinit var sessionManager: SessionManager

  /**
   * Null input gives null and an empty map gives an empty map; otherwise each entry is converted
   * under its own key. Each converted entry may overwrite the session flags, so with several
   * entries the flags come from whichever entry the HashMap visits last, and that order is
   * unspecified.
   */
  override fun mapNetworkHashMapToDbHashMap(networkHashMap: HashMap<String, NetworkEnterpriseDetails>?): HashMap<String, EnterpriseDetails>? {
    var dbHashMap: HashMap<String, EnterpriseDetails>? = null
    if (networkHashMap != null) {
      dbHashMap = HashMap()
      for (entry in networkHashMap.entries) {
        val key = entry.key
        val value = entry.value
        dbHashMap[key] = mapNetworkEnterpriseDetailsToDbObject(value)
      }
    }

    return dbHashMap
  }

  override fun mapNetworkEnterpriseDetailsToDbObject(networkEnterpriseDetails: NetworkEnterpriseDetails): EnterpriseDetails {
    val dbEnterpriseDetails = EnterpriseDetails()

    // The network id is stored as text in legacyId, and the reverse mapper copies legacyId back
    // into enterpriseId.
    dbEnterpriseDetails.legacyId = networkEnterpriseDetails.enterpriseId.toString()
    dbEnterpriseDetails.publicId = networkEnterpriseDetails.publicId
    dbEnterpriseDetails.isActivated = networkEnterpriseDetails.isActivated
    dbEnterpriseDetails.name = networkEnterpriseDetails.name
    dbEnterpriseDetails.factsList = networkEnterpriseDetails.factsList

    // Each nested part is converted only when present; a missing part leaves the stored field as
    // EnterpriseDetails() initialised it.
    val networkOwner = networkEnterpriseDetails.owner
    if (networkOwner != null) {
      dbEnterpriseDetails.owner = mapNetworkOwnerToDbObject(networkOwner)
    }

    val networkEnterpriseLocation = networkEnterpriseDetails.enterpriseLocation
    if (networkEnterpriseLocation != null) {
      dbEnterpriseDetails.enterpriseLocation = mapNetworkEnterpriseLocationToDbObject(networkEnterpriseLocation)
    }

    val networkUserPermissions = networkEnterpriseDetails.permissions
    if (networkUserPermissions != null) {
      dbEnterpriseDetails.permissions = mapNetworkUserPermissionsToDbObject(networkUserPermissions)
    }

    val networkSelectiveFeatures = networkEnterpriseDetails.selectiveFeatures
    if (networkSelectiveFeatures != null) {
      dbEnterpriseDetails.selectiveFeatures = mapNetworkSelectiveFeaturesToDbObject(networkSelectiveFeatures)
    }

    return dbEnterpriseDetails
  }

  /**
   * owner, enterpriseLocation, permissions and selectiveFeatures must all be non-null, or the
   * matching !! throws NullPointerException.
   */
  override fun mapEnterpriseDetailsToNetworkObj(enterpriseDetails: EnterpriseDetails): NetworkEnterpriseDetails {
    val networkEnterpriseDetails = NetworkEnterpriseDetails()
    networkEnterpriseDetails.enterpriseId = enterpriseDetails.legacyId
    networkEnterpriseDetails.publicId = enterpriseDetails.publicId
    networkEnterpriseDetails.isActivated = enterpriseDetails.isActivated
    networkEnterpriseDetails.owner = mapOwnerToNetworkObj(enterpriseDetails.owner!!)
    networkEnterpriseDetails.enterpriseLocation = mapEnterpriseLocationToNetworkObject(enterpriseDetails.enterpriseLocation!!)
    networkEnterpriseDetails.name = enterpriseDetails.name
    // factsList is copied into a new ArrayList, so later changes to the network object's list do
    // not reach the stored list.
    networkEnterpriseDetails.factsList = ArrayList(enterpriseDetails.factsList)
    networkEnterpriseDetails.permissions = mapUserPermissionsToNetworkObject(enterpriseDetails.permissions!!)
    networkEnterpriseDetails.selectiveFeatures = mapSelectiveFeaturesToNetworkObject(enterpriseDetails.selectiveFeatures!!)

    return networkEnterpriseDetails
  }

  /**
   * Copies the names and legacyId one to one; mapOwnerToNetworkObj copies the same three fields
   * back.
   */
  override fun mapNetworkOwnerToDbObject(networkOwner: NetworkOwner): Owner {
    val dbOwner  = Owner()

    dbOwner.firstname = networkOwner.firstname
    dbOwner.lastname = networkOwner.lastname
    dbOwner.legacyId = networkOwner.legacyId

    return dbOwner
  }

  override fun mapOwnerToNetworkObj(owner: Owner): NetworkOwner {
    val networkOwner = NetworkOwner()

    networkOwner.firstname = owner.firstname
    networkOwner.lastname = owner.lastname
    networkOwner.legacyId = owner.legacyId

    return networkOwner
  }

  /**
   * Copies countryCode and area; the reverse mapper below copies the same two fields back.
   */
  override fun mapNetworkEnterpriseLocationToDbObject(networkEnterpriseLocation: NetworkEnterpriseLocation): EnterpriseLocation {
    val dbEnterpriseLocation = EnterpriseLocation()

    dbEnterpriseLocation.countryCode = networkEnterpriseLocation.countryCode
    dbEnterpriseLocation.area = networkEnterpriseLocation.area

    return dbEnterpriseLocation
  }

  override fun mapEnterpriseLocationToNetworkObject(enterpriseLocation: EnterpriseLocation): NetworkEnterpriseLocation {
    val networkEnterpriseLocation = NetworkEnterpriseLocation()

    networkEnterpriseLocation.countryCode = enterpriseLocation.countryCode
    networkEnterpriseLocation.area = enterpriseLocation.area

    return networkEnterpriseLocation
  }

  /**
   * Copies the three access flags, then stores hasAgronomicsAccess in sessionManager as part of
   * the mapping.
   */
  override fun mapNetworkUserPermissionsToDbObject(networkUserPermissions: NetworkUserPermissions): UserPermissions {
    val dbUserPermissions = UserPermissions()

    dbUserPermissions.hasInputPurchasingAccess = networkUserPermissions.hasInputPurchasingAccess()
    dbUserPermissions.hasMarketAccess = networkUserPermissions.hasMarketAccess()
    dbUserPermissions.hasAgronomicsAccess = networkUserPermissions.hasAgronomicsAccess()
    // Must follow the assignment above, because the saved value is read back from
    // dbUserPermissions.
    saveHasAgronomicsAccess(dbUserPermissions)

    return dbUserPermissions
  }

  override fun mapUserPermissionsToNetworkObject(userPermissions: UserPermissions): NetworkUserPermissions {
    val networkUserPermissions = NetworkUserPermissions()

    networkUserPermissions.hasInputPurchasingAccess = userPermissions.hasInputPurchasingAccess
    networkUserPermissions.hasMarketAccess = userPermissions.hasMarketAccess
    networkUserPermissions.hasAgronomicsAccess = userPermissions.hasAgronomicsAccess

    return networkUserPermissions
  }

  /**
   * Copies each feature flag through the stored object's setters, then stores the mobile
   * navigation flag in sessionManager.
   */
  override fun mapNetworkSelectiveFeaturesToDbObject(networkSelectiveFeatures: NetworkSelectiveFeatures): SelectiveFeatures {
    val dbSelectiveFeatures = SelectiveFeatures()


    dbSelectiveFeatures.isSocial = networkSelectiveFeatures.isSocial
    dbSelectiveFeatures.setCropInsurance(networkSelectiveFeatures.isCropInsurance)
    dbSelectiveFeatures.setAgreementsUsa(networkSelectiveFeatures.isAgreementsUsa)
    dbSelectiveFeatures.setAgreementsCan(networkSelectiveFeatures.isAgreementsCan)
    dbSelectiveFeatures.setAgreementsAus(networkSelectiveFeatures.isAgreementsAus)
    dbSelectiveFeatures.setIsMobileNav2(networkSelectiveFeatures.isMobileNav2)
    // Runs after the setters so that hasIsMobileNav2() reads the value just set from isMobileNav2.
    saveHasMobileNavV2SelectiveFeature(dbSelectiveFeatures)
    return dbSelectiveFeatures
  }

  /**
   * Called only from mapNetworkSelectiveFeaturesToDbObject, so only network-to-stored mapping
   * updates hasMobileNavV2.
   */
  private fun saveHasMobileNavV2SelectiveFeature(selectiveFeatures: SelectiveFeatures) {
    sessionManager.hasMobileNavV2 = selectiveFeatures.hasIsMobileNav2()
  }

  /**
   * Called only from mapNetworkUserPermissionsToDbObject; the stored-to-network direction does not
   * touch the session.
   */
  private fun saveHasAgronomicsAccess(userPermissions: UserPermissions) {
    sessionManager.hasAgronomicsAccess = userPermissions.hasAgronomicsAccess
  }

  /**
   * Reads each flag through the stored object's has getters and writes it to the matching is
   * property of the network object, without writing to the session.
   */
  override fun mapSelectiveFeaturesToNetworkObject(selectiveFeatures: SelectiveFeatures): NetworkSelectiveFeatures {
    val networkSelectiveFeatures = NetworkSelectiveFeatures()

    networkSelectiveFeatures.isSocial = selectiveFeatures.isSocial
    networkSelectiveFeatures.isCropInsurance = selectiveFeatures.hasCropInsurance()
    networkSelectiveFeatures.isAgreementsUsa = selectiveFeatures.hasAgreementsUsa()
    networkSelectiveFeatures.isAgreementsCan = selectiveFeatures.hasAgreementsCan()
    networkSelectiveFeatures.isAgreementsAus = selectiveFeatures.hasAgreementsAus()
    networkSelectiveFeatures.isMobileNav2 = selectiveFeatures.hasIsMobileNav2()

    return networkSelectiveFeatures
  }
}
