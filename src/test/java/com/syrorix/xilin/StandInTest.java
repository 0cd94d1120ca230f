/*
 * The base class for tests needing the local servers: starts them once per test class and installs
 * providers and permissions before each test.
 */
package com.syrorix.xilin;

import org.junit.Before;
import org.junit.BeforeClass;

/** A test of the app against the stand-in servers: starts them once, and sets up the host before each test. */
public abstract class StandInTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void installProviders() {
        StandIns.installProviders();
    }
}
