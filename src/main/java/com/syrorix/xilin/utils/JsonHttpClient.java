package com.syrorix.xilin.utils;

import com.syrorix.xilin.util.SyrorixHttpClient;

/**
 * The app's HTTP client under the name these callers use; see {@link SyrorixHttpClient}.
 */
public class JsonHttpClient extends SyrorixHttpClient {
}
