/*
 * Runs on its own thread and sends one packet per interval, built from whichever FlySendInfo send
 * last stored. Later changes to that object's fields therefore go out on the next tick without
 * another send call. Pausing skips sending but keeps the loop running; stopping ends it within one
 * interval.
 */
package com.hy.shox.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

import org.libsdl.app.FlySendInfo;

/**
 * Sends the latest control data to the drone about every 50 ms while not paused.
 */
public class UdpSender implements Runnable {
    /**
     * The drone's address; the system properties shox.drone.host and shox.drone.port override it.
     */
    public static final String DRONE_HOST = "192.168.0.1";
    public static final int DRONE_PORT = 8080;
    private static final long INTERVAL_MS = 50;

    private final DatagramSocket socket;
    private volatile FlySendInfo info;
    private volatile int channel;
    private volatile boolean paused;
    private volatile boolean stopped;

    public UdpSender(DatagramSocket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        // The address is read once, when the thread starts; property changes after that have no
        // effect.
        InetSocketAddress drone = new InetSocketAddress(System.getProperty("shox.drone.host", DRONE_HOST),
                Integer.getInteger("shox.drone.port", DRONE_PORT));
        while (!stopped) {
            FlySendInfo current = info;
            // Nothing is sent before the first send call.
            if (!paused && current != null) {
                byte[] packet = current.toPacket(channel);
                try {
                    socket.send(new DatagramPacket(packet, packet.length, drone));
                } catch (IOException e) {
                    // Errors after stop are expected, because the socket may already be closed,
                    // and are not printed.
                    if (!stopped) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                // An interrupt ends the thread at once.
                return;
            }
        }
    }

    public void send(FlySendInfo info) {
        this.info = info;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
