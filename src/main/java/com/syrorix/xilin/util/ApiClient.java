package com.syrorix.xilin.util;

/**
 * The app's HTTP client under the name these callers use; see {@link SyrorixHttpClient}.
 */
public class ApiClient extends SyrorixHttpClient {
}
