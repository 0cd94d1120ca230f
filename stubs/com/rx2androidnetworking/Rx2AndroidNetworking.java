/*
 * Stand-in for Fast Android Networking's Rx2AndroidNetworking (com.amitshekhar.android:
 * rx2-android-networking), which no registry here serves: builds GET requests. Only the members
 * the app calls.
 */
package com.rx2androidnetworking;

public class Rx2AndroidNetworking {
    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }
}
