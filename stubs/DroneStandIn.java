/*
 * Stand-in for the drone, which is a device and is not rebuilt here. Run it with
 * `java stubs/DroneStandIn.java [port]`: it listens on 127.0.0.1 (port 9970 by default), prints
 * each control packet's values, prints a short error line for a datagram that is not a valid
 * packet, and about every tenth packet answers the sender with a small JPEG frame of one colour
 * whose shade follows the throttle.
 */

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;

public class DroneStandIn {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9970;
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress("127.0.0.1", port))) {
            System.out.println("drone stand-in listening on 127.0.0.1:" + port);
            byte[] buffer = new byte[2048];
            int packets = 0;
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String error = check(buffer, packet.getLength());
                if (error != null) {
                    System.out.println("bad packet: " + error);
                    continue;
                }
                int throttle = buffer[3] & 0xFF;
                System.out.printf("roll %d pitch %d throttle %d yaw %d channel %d%n", buffer[1] & 0xFF,
                        buffer[2] & 0xFF, throttle, buffer[4] & 0xFF, buffer[5] & 0xFF);
                if (++packets % 10 == 0) {
                    byte[] frame = frame(throttle);
                    socket.send(new DatagramPacket(frame, frame.length, packet.getSocketAddress()));
                }
            }
        }
    }

    /** The packet's fault, or null: 8 bytes, 0x66 ... 0x99, byte 6 the XOR of bytes 1 to 5. */
    static String check(byte[] data, int length) {
        if (length != 8) {
            return "length " + length;
        }
        if ((data[0] & 0xFF) != 0x66 || (data[7] & 0xFF) != 0x99) {
            return "markers";
        }
        byte sum = 0;
        for (int i = 1; i <= 5; i++) {
            sum ^= data[i];
        }
        return sum == data[6] ? null : "checksum";
    }

    /** A 64 x 48 JPEG in one green whose brightness is the throttle. */
    static byte[] frame(int throttle) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0, throttle, 0));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
