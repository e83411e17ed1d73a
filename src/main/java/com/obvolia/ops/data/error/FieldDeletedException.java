/*
 * GeneralError subtype with no message; its error code stays zero.
 */
package com.obvolia.ops.data.error;

public class FieldDeletedException extends GeneralError {
}
