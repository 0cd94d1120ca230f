/*
 * Runs one end-to-end video call under Robolectric against the signalling server, with a newly
 * registered community member as callee and a Caller named door-1 as the calling side. The steps
 * depend on their order: the door logs in, then the app logs in, which the door sees as online.
 * Next the door registers a room and calls, the ringing screen is built and accept is tapped, and
 * the room screen answers an SDP offer and trades ICE candidates. Finally hang-up reaches the door
 * as leave. Each step polls through waitFor until a door line or a view shows the expected state.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.VideoCallSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.com.syrorix.rtmp.publisher.ViewIds;
import cn.com.syrorix.rtmp.publisher.activity.PublisherCallInActivity;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.CustomPublisherRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Video call: a logged-in user answers a video call that another signalling client places, then hangs up. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends StandInTest {

    /** video-call: the call rings, accept opens the room, which connects (the talk timer runs); hang-up reaches the caller and closes the room. */
    @Test
    public void videoCall() throws Exception {
        String me = Backend.register("13917500101", "secret1", "孙阿姨");
        Backend.joinNewCommunity(me, "安居苑");
        // The id is kept as text because it is compared with the door's received lines and sent as
        // the call's uid.
        String myId = String.valueOf(userId(me));
        try (VideoCallSupport.Caller door = new VideoCallSupport.Caller("door-1", "door-secret",
                "online", "deliver", "answer", "icecandidate", "leave")) {
            // The door must be logged in before the app comes online, or the online line it waits
            // for next might never reach it.
            waitFor(() -> door.has("login:res", "door-1"));
            startLoggedIn(me, "孙阿姨");
            waitFor(() -> door.received().contains("online " + myId));

            // A fixed room id; the later waits find it as text anywhere in a payload.
            String sid = "52013140";
            door.emit("regroom", sid);
            door.emit("call", json("uid", myId, "sid", sid, "stream", "doorcam1", "platform", "android"));
            Intent ring = waitForStart(PublisherCallInActivity.class);
            // waitForStart yields only the intent, and the activity is built from it here because
            // Robolectric does not launch started activities by itself.
            Activity callIn = Robolectric.buildActivity(PublisherCallInActivity.class, ring).setup().get();
            assertTrue(((TextView) callIn.findViewById(ViewIds.view_publisher_status_tv)).getText().toString().startsWith("door-1"));

            TextView accept = callIn.findViewById(ViewIds.view_accept_bt);
            assertTrue(contrast(accept) >= 3);
            assertNotEquals(backColour(accept), backColour(callIn.findViewById(ViewIds.view_reject_bt)));
            tap(accept);
            Intent open = waitForStart(CustomPublisherRoomActivity.class);
            assertEquals(sid, open.getStringExtra("extra_sid"));
            assertTrue(callIn.isFinishing());
            Activity room = Robolectric.buildActivity(CustomPublisherRoomActivity.class, open).setup().get();
            // The accept reaches the door as a deliver event; the action and the sid are each
            // checked as text in some deliver line.
            waitFor(() -> door.has("deliver", "\"action\":\"accept\"") && door.has("deliver", sid));

            // A minimal SDP offer with one video and one audio section; the room must answer with
            // a video section and send at least one ICE candidate for this sid.
            door.emit("offer", json("sid", sid, "desc", json("type", "offer",
                    "sdp", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")));
            waitFor(() -> door.has("answer", sid) && door.has("icecandidate", sid));
            assertTrue(door.got("answer", sid).getJSONObject("desc").getString("sdp").contains("m=video"));
            door.emit("icecandidate", json("sid", sid, "candidate", json("type", "candidate", "sdpMLineIndex", 0, "sdpMid", "0",
                    "candidate", "candidate:1 1 udp 2122260223 127.0.0.1 40000 typ host")));
            TextView talkTime = room.findViewById(ViewIds.view_talk_time_tv);
            // The timer showing 00:01 to 00:09 shows that the room counted connected time after
            // the door's candidate; at 00:10 the pattern no longer matches, so the wait must see
            // it within the first nine seconds.
            waitFor(() -> talkTime.getText().toString().matches("00:0[1-9]"));
            // 0xFFFFFFFF is opaque white as an ARGB colour int.
            assertEquals(0xFFFFFFFF, showing(room, "发送").getCurrentTextColor());

            tap(room.findViewById(ViewIds.view_hangup_bt));
            // Hang-up must send leave for this sid and finish the room; the try block closes the
            // Caller, so the door disconnects even when an assertion fails.
            waitFor(() -> door.has("leave", sid));
            assertTrue(room.isFinishing());
        }
    }
}
