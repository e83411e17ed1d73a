/*
 * Blocking counterpart of the online application store. Its methods fetch applications, upload
 * mixes and load a mix by id, and they report failures as checked exceptions instead of through
 * Observable errors.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.application.ApplicationMix;

import java.io.IOException;

public interface ApplicationOnlineNonRxData {
    void getApplications(String enterpriseId) throws IOException, GeneralError;

    void uploadApplicationMixes() throws GeneralError;

    ApplicationMix getApplicationById(int mixId, int enterpriseId) throws IOException, GeneralError;
}
