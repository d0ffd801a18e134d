package com.hy.shox.udp;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.hy.shox.listener.StreamListener;

import org.libsdl.app.FlySendInfo;

/**
 * Owns one UDP socket shared by a sender and a receiver, each running on its own pool thread.
 */
public class UdpController {
    private static UdpController instance;
    private UdpSender sender;
    private DatagramSocket socket;
    private UdpReceiver receiver;
    private ExecutorService executor;

    public UdpController() {
        try {
            // Created unbound so that address reuse is set before bind; setReuseAddress only takes
            // effect before the socket is bound.
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true); // 地址设置为可重复利用
            socket.bind(new InetSocketAddress(9961));
        } catch (SocketException e) {
            // On failure the error is only printed, and construction goes on with the same socket
            // object.
            e.printStackTrace();
        }
        // 创建发送数据的Runnable接口
        sender = new UdpSender(socket);
        // 创建接收数据的Runnable接口
        receiver = new UdpReceiver(socket,null);
        // 执行服务
        executor = Executors.newFixedThreadPool(2);
        // The pool has exactly two threads, one each for sender and receiver.
        executor.execute(sender);
        executor.execute(receiver);
        // Any direct construction replaces the shared instance.
        instance = this;
    }

    /**
     * Creates the controller lazily; after release() the next call opens a new socket and threads.
     */
    public static UdpController getInstance() {
        if (instance == null)
            instance = new UdpController();
        return instance;
    }

    /**
     * The threads keep running; only sending is paused and incoming data loses its listener.
     */
    public void pause() {
        sender.setPaused(true);
        receiver.setListener(null);
    }

    public void resume(StreamListener listener) {
        sender.setPaused(false);
        receiver.setListener(listener);
    }

    /**
     * Stop flags are set before shutdownNow interrupts the pool threads. Send and setChannel
     * cannot be used on this object afterwards. Returns once both loops have ended: the port is
     * only freed when the receiver has left its blocked receive.
     */
    public void release() {
        sender.setStopped(true);
        sender = null;
        receiver.setListener(null);
        receiver.setStopped(true);
        receiver = null;
        executor.shutdownNow();
        try {
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        instance = null;
    }

    /************ 发送数据 ************/
    public void send(FlySendInfo info) {
        sender.send(info);
    }

    public void setChannel(final int channel) {
        sender.setChannel(channel);
    }
}
