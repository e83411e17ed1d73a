/*
 * Checked exception with no message or cause, outside the GeneralError hierarchy.
 */
package com.obvolia.ops.data.error;

public class NoEnterpriseError extends Exception {
}
