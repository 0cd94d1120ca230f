package com.syrorix.xilin.common;

import com.syrorix.xilin.util.SyrorixHttpClient;

/**
 * The app's HTTP client under the name these callers use; see {@link SyrorixHttpClient}.
 */
public class HttpRequestClient extends SyrorixHttpClient {
}
