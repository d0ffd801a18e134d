/*
 * Holds the four control values written by the UI listeners and builds packets from them on the
 * sender thread; volatile fields make each write visible to that thread.
 */
package org.libsdl.app;

/**
 * The control data sent to the drone: roll, pitch, yaw and accelerate (throttle), each 0..255
 * with 128 the centre.
 * <p>
 * The control packet is 8 bytes:
 * <pre>
 * 0 start byte 0x66
 * 1 roll
 * 2 pitch
 * 3 throttle (accelerate)
 * 4 yaw
 * 5 channel
 * 6 checksum: bytes 1 to 5 XORed together
 * 7 end byte 0x99
 * </pre>
 * Each value is clamped to 0..255.
 */
public class FlySendInfo {
    public static final int START = 0x66;
    public static final int END = 0x99;

    private volatile int roll = 128;
    private volatile int pitch = 128;
    private volatile int yaw = 128;
    private volatile int accelerate = 128;

    public void setRoll(int roll) {
        this.roll = roll;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setYaw(int yaw) {
        this.yaw = yaw;
    }

    public void setAccelerate(int accelerate) {
        this.accelerate = accelerate;
    }

    public byte[] toPacket(int channel) {
        // Throttle comes before yaw in the packet, unlike the order of the setters.
        byte[] packet = {(byte) START, clamp(roll), clamp(pitch), clamp(accelerate), clamp(yaw),
                clamp(channel), 0, (byte) END};
        for (int i = 1; i <= 5; i++) {
            // Byte 6 starts at 0 and collects the XOR; for example, four centred values of 128 and
            // channel 0 give 0.
            packet[6] ^= packet[i];
        }
        return packet;
    }

    private static byte clamp(int value) {
        // For example, 300 becomes 255, stored as byte -1 and read back as 255 with & 0xFF; -5
        // becomes 0.
        return (byte) Math.max(0, Math.min(255, value));
    }
}
