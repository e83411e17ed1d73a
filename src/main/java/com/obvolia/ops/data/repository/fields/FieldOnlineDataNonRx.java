package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.YieldPrediction;

import java.io.IOException;
import java.util.List;

/**
 * Interface with methods to be implemented by Non-RX Implementation of FieldOnlineData
 */
public interface FieldOnlineDataNonRx {

  /**
   * Get all fields from repository.
   *
   * @param enterpriseId identifier of the enterprise in which our user is.
   */
  List<FieldRoom> getFields(String enterpriseId) throws IOException, ExceptionManager;


  /**
   * Retrieve fields by ids.
   */
  List<FieldRoom> getFieldsByIds(String enterpriseId, String ids) throws IOException, ExceptionManager;

  /**
   * Gets the write permissions of the fields from network and updates them locally
   *
   * @param enterpriseId Current enterpriseId
   */
  void getWriteFieldsPermissions(String enterpriseId) throws IOException, ExceptionManager;

  /**
   * Get yield predictions
   *
   * @param fieldId current field id
   */
  YieldPrediction getYieldPredictionsForField(int fieldId) throws GeneralError;

}
