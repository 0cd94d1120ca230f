package com.syrorix.xilin;

import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.logic.LTUserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** A test of the app against the stand-in servers: starts them once, sets up the host before each test and ends its IM session after it. */
public abstract class StandInTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void installProviders() {
        StandIns.installProviders();
    }

    @After
    public void endIm() throws Exception {
        endImSession();
    }

    /**
     * The IM client lives for the whole JVM: a login that this test's screens began ends within the test and its user
     * logs out, so that none of its callbacks reaches the next test's application.
     */
    public static void endImSession() throws Exception {
        Field logging = LTUserManager.class.getDeclaredField("logging");
        logging.setAccessible(true);
        for (int i = 0; i < 300 && logging.getBoolean(LTUserManager.get()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        LTUserManager.get().logout(false);
        for (int i = 0; i < 300 && LTIMClient.isIMConnected(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
