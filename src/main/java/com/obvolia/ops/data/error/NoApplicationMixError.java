/*
 * Extends Throwable directly, so catch blocks for Exception won't catch it.
 */
package com.obvolia.ops.data.error;

public class NoApplicationMixError extends Throwable {
}
