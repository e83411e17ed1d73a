/*
 * Contract for an Observable-based refresh of one enterprise's applications.
 */
package com.obvolia.ops.data.repository.applications

import io.reactivex.Observable

interface ApplicationOnlineData {

    fun getApplicationsAsync(enterpriseId: String): Observable<Boolean>

}
