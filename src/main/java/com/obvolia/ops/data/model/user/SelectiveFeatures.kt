/*
 * Domain copy of the feature switches: five flags are private and reached only through set/has
 * function pairs, while id and isSocial are ordinary properties; every flag starts false.
 */
package com.obvolia.ops.data.model.user

class SelectiveFeatures {
    var id: Int? = null
    private var cropInsurance: Boolean = false
    private var agreementsUsa: Boolean = false
    private var agreementsCan: Boolean = false
    private var agreementsAus: Boolean = false
    private var isMobileNav2: Boolean = false
    var isSocial: Boolean = false


    /**
     * Private properties get no generated accessors, so these functions are the only way other
     * classes read or write the private flags.
     */
    fun setCropInsurance(cropInsurance: Boolean) {
        this.cropInsurance = cropInsurance
    }

    fun hasCropInsurance(): Boolean {
        return this.cropInsurance
    }

    fun setAgreementsUsa(agreementsUsa: Boolean) {
        this.agreementsUsa = agreementsUsa
    }

    fun hasAgreementsUsa(): Boolean {
        return this.agreementsUsa
    }

    fun setAgreementsCan(agreementsCan: Boolean) {
        this.agreementsCan = agreementsCan
    }

    fun hasAgreementsCan(): Boolean {
        return this.agreementsCan
    }

    fun setAgreementsAus(agreementsAus: Boolean) {
        this.agreementsAus = agreementsAus
    }

    fun hasAgreementsAus(): Boolean {
        return this.agreementsAus
    }

    fun setIsMobileNav2(mobileNavV2: Boolean) {
        this.isMobileNav2 = mobileNavV2
    }

    fun hasIsMobileNav2(): Boolean {
        return isMobileNav2
    }
}
