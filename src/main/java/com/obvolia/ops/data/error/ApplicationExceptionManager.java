/*
 * Message-less GeneralError subtype, returned by ExceptionManager for a 404 on APPLICATIONS.
 */
package com.obvolia.ops.data.error;

public class ApplicationExceptionManager extends GeneralError {
}
