/*
 * Plays the drone's side of the UDP link. Tests bind it before starting the app, await the control
 * packets the app sends, and send datagrams to the app's receiving port. close frees the port for
 * the next test.
 */
package com.hy.shox;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * Stands for the drone in tests: a socket on 127.0.0.1 at the port that shox.drone.port names.
 */
public class TestDrone implements AutoCloseable {
    public final DatagramSocket socket;

    public TestDrone() throws IOException {
        // The property must be set; without it the unboxed port is null and the constructor
        // throws.
        socket = new DatagramSocket(new InetSocketAddress("127.0.0.1", Integer.getInteger("shox.drone.port")));
        // A receive with nothing to read throws SocketTimeoutException after 2 s instead of
        // blocking the test.
        socket.setSoTimeout(2000);
    }

    public byte[] receive() throws IOException {
        DatagramPacket packet = new DatagramPacket(new byte[64], 64);
        socket.receive(packet);
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    /**
     * Receives control packets until one carries these roll, pitch, throttle and yaw values; fails
     * after two seconds.
     */
    public byte[] await(int roll, int pitch, int throttle, int yaw) throws IOException {
        int[] wanted = {roll, pitch, throttle, yaw};
        long end = System.currentTimeMillis() + 2000;
        int[] last = null;
        while (System.currentTimeMillis() < end) {
            byte[] packet = receive();
            // Bytes 1 to 4, unsigned and in packet order: roll, pitch, throttle, yaw.
            last = new int[]{packet[1] & 0xFF, packet[2] & 0xFF, packet[3] & 0xFF, packet[4] & 0xFF};
            if (Arrays.equals(last, wanted)) {
                return packet;
            }
        }
        throw new AssertionError("wanted " + Arrays.toString(wanted) + ", last " + Arrays.toString(last));
    }

    public void sendToApp(byte[] data) throws IOException {
        socket.send(new DatagramPacket(data, data.length, new InetSocketAddress("127.0.0.1", 9961)));
    }

    @Override
    public void close() {
        socket.close();
    }
}
