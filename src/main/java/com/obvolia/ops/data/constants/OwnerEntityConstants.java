package com.obvolia.ops.data.constants;

public class OwnerEntityConstants {
	/**
	 * Only these two owner kinds are defined: user and enterprise.
	 */
	public static final String USER = "user";
	public static final String ENTERPRISE = "enterprise";
}
