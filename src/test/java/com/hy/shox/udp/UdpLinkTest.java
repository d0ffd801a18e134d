/*
 * Drives the app's UDP link end to end against a TestDrone in the same JVM, in one sequence on one
 * activity. Control values set on MainActivity must arrive as one 8-byte packet, and datagrams
 * from the drone must reach the callback given to UdpController.resume. Pausing must stop the
 * outgoing stream, and destroying the activity must free port 9961.
 */
package com.hy.shox.udp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import com.hy.shox.TestDrone;
import com.hy.shox.app.MainActivity;

import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UdpLinkTest {

    @Test
    public void controlDataGoesOutAsThePacketAndDatagramsComeIn() throws Exception {
        try (TestDrone drone = new TestDrone()) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            activity.getControlData().setRoll(300);
            activity.getControlData().setPitch(-5);
            activity.getControlData().setAccelerate(200);
            activity.getControlData().setYaw(20);
            activity.sendControlData();
            UdpController.getInstance().setChannel(7);
            byte[] packet = drone.await(255, 0, 200, 20);
            // Packets built before setChannel still carry the old channel byte, so reading goes on
            // until byte 5 is 7.
            while (packet[5] != 7) {
                packet = drone.receive();
            }
            // Roll 300 is expected as 255 and pitch -5 as 0. Byte 6 is the XOR of bytes 1 to 5,
            // where the zero pitch drops out.
            assertArrayEquals(new byte[]{0x66, (byte) 255, 0, (byte) 200, 20, 7, (byte) (255 ^ 200 ^ 20 ^ 7), (byte) 0x99},
                    packet);

            BlockingQueue<byte[]> received = new ArrayBlockingQueue<>(4);
            UdpController.getInstance().resume(received::add);
            drone.sendToApp(new byte[]{1, 2, 3});
            assertArrayEquals(new byte[]{1, 2, 3}, received.poll(2, TimeUnit.SECONDS));

            controller.pause();
            // The wait lets sends already under way land. The 1 ms timeout then empties the
            // socket, so only a packet sent after the pause can arrive during the 300 ms check.
            Thread.sleep(150);
            drone.socket.setSoTimeout(1);
            try {
                while (true) {
                    drone.receive();
                }
            } catch (SocketTimeoutException drained) {
                // what was sent before the pause is read
            }
            drone.socket.setSoTimeout(300);
            try {
                drone.receive();
                fail("a packet was sent while paused");
            } catch (SocketTimeoutException expected) {
                // nothing is sent while paused
            }

            controller.destroy();
            // Binding 9961 throws if a socket still holds the port after destroy.
            new DatagramSocket(9961).close();
        }
    }
}
