/*
 * GeneralError subtype with no message and an error code of zero.
 */
package com.obvolia.ops.data.error;

public class EventDownloadException extends GeneralError{
}
