/*
 * Domain user behind the UserName interface: the three name getters assert non-null with !!, so
 * calling one while its field is null throws NullPointerException, whereas getId returns an empty
 * string until set.
 */
package com.obvolia.ops.data.model.user

import com.obvolia.ops.data.model.interfaces.UserName

class User : UserName {
    @JvmField
    var adminProfile: AdminProfile? = null
    private var username: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    var publicId: String? = null
    private var id: String = ""
    var scenario: String? = null
    @JvmField
    var partnerIntents: MutableList<String> = mutableListOf()

    override fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    override fun getUsername(): String {
        return username!!
    }

    /**
     * Accepts null, which getUsername later rejects; the other name setters behave the same.
     */
    fun setUsername(username: String?) {
        this.username = username
    }

    override fun getFirstName(): String {
        return firstName!!
    }

    fun setFirstName(firstname: String?) {
        this.firstName = firstname
    }

    override fun getLastName(): String {
        return lastName!!
    }

    fun setLastName(lastname: String?) {
        this.lastName = lastname
    }

    /**
     * Each role check is an exact, case-sensitive match on scenario, so a null scenario makes all
     * seven false and at most one is true at a time.
     */
    val isProfessionalAccount: Boolean
        get() = scenario == "professional"

    val isProfessionalActingAsOwner: Boolean
        get() = scenario == "professional_acting_as_owner"

    val isSubAccount: Boolean
        get() = scenario == "subaccount"

    val isPrimaryAccount: Boolean
        get() = scenario == "owner"

    /**
     * Matches admin_acting_as_owner; isPrimaryAccount likewise tests owner.
     */
    val isAdminActingAsPrimary: Boolean
        get() = scenario == "admin_acting_as_owner"

    val isAdminActingAsProfessional: Boolean
        get() = scenario == "admin_acting_as_professional"

    val isAdmin: Boolean
        get() = scenario == "admin"
}
