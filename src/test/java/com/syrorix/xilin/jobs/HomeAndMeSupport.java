/*
 * Adds two steps for HomeAndMeTest on top of Screens: neighbour() registers a resident whose house
 * in the founder's community the founder verifies, and toast() waits until the latest toast shows
 * a given text.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;

import com.syrorix.xilin.Backend;

import org.robolectric.shadows.ShadowToast;

/** Steps of HomeAndMeTest beyond the shared ones in Screens: neighbours and toasts. */
final class HomeAndMeSupport {

    private HomeAndMeSupport() {
    }

    /** Registers a resident who joins the founder's community and whom the founder verifies. */
    static String neighbour(String phone, String name, String founderToken) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        joinVerified(token, founderToken, communityOf(founderToken), "2栋", "202");
        return token;
    }

    /**
     * Only the latest toast is compared, so an earlier toast with the same text that is still the
     * latest also ends the wait.
     */
    static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
