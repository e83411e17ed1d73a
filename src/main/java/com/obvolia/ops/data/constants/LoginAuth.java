/*
 * Gathers header names, request values and timing limits for sign-in and version checks as
 * constants.
 */
package com.obvolia.ops.data.constants;

public class LoginAuth {
	public static final String AUTHORIZATION_KEY = "Authorization";
	public static final String COOKIE = "Cookie";
	/**
	 * Ends with a space, so a credential can be appended directly after it.
	 */
	public static final String BASIC_VALUE = "Basic ";
	public static final String TOKEN_TIMEOUT = "timeout_s";
	public static final String LOGIN_SOURCE = "login_source";
	public static final String OPS = "ops";
	public static final String VERSION_INTENT = "com.obvolia.ops.CheckVersionService";
	public static final String CLIENT_VERSION_KEY = "X-Mobile-Client-Version";
	public static final String USER_AGENT_KEY  = "User-Agent";
	public static final String DATE_HEADER = "date";
	/**
	 * Seven days in seconds: 7 × 24 × 60 × 60 = 604,800.
	 */
	public static final Integer TOKEN_TIMEOUT_VALUE_SEC = 7 * 24 * 60 * 60;
	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, which still fits in int
	 * arithmetic.
	 */
	public static final Integer VERSION_CHECK_TIMEOUT = 24 * 60 * 60 * 1000;
	public static final Integer VERSION_REQUEST_CODE = 123456;
}
