/*
 * Runs on its own thread, blocks on the socket and passes a copy of each datagram to the listener.
 * The listener can be swapped at any time, and setStopped closes the socket to end the loop.
 */
package com.hy.shox.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Arrays;

import com.hy.shox.listener.StreamListener;

/**
 * Receives datagrams on the shared socket and hands each one's bytes to the current listener.
 */
public class UdpReceiver implements Runnable {
    private final DatagramSocket socket;
    private volatile StreamListener listener;
    private volatile boolean stopped;

    public UdpReceiver(DatagramSocket socket, StreamListener listener) {
        this.socket = socket;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Large enough for any UDP payload, so no datagram is cut short; the same buffer is reused
        // for every receive.
        byte[] buffer = new byte[65536];
        while (!stopped) {
            // A fresh packet on each loop, because receive shrinks the packet's length to the last
            // datagram.
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                // A closed socket ends the thread; any other receive error is skipped.
                if (socket.isClosed()) {
                    return;
                }
                continue;
            }
            // Read once, so a concurrent setListener(null) cannot land between the check and the
            // call.
            StreamListener current = listener;
            if (current != null) {
                current.onStreamReceived(Arrays.copyOf(packet.getData(), packet.getLength()));
            }
        }
    }

    public void setListener(StreamListener listener) {
        this.listener = listener;
    }

    /**
     * Stopping closes the shared socket, which ends a blocked receive and frees the port.
     */
    public void setStopped(boolean stopped) {
        this.stopped = stopped;
        if (stopped) {
            socket.close();
        }
    }
}
