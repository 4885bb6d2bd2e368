/*
 * Implements BitmapJpegEncoder.Input as an immutable value that pairs a Bitmap packet with a JPEG
 * quality. Equality and hashing depend on both fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EncodeInput extends BitmapJpegEncoder.Input {
    private final int jpegQuality;

    private final Packet<Bitmap> packet;

    public EncodeInput(Packet<Bitmap> packet, int jpegQuality) {
        // Rejecting a null packet here lets equals, hashCode and toString dereference packet
        // without checks.
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against the Input type rather than this class, so any implementation with an
        // equal packet and the same quality counts as equal.
        if (!(obj instanceof BitmapJpegEncoder.Input)) {
            return false;
        }
        BitmapJpegEncoder.Input input = (BitmapJpegEncoder.Input) obj;
        if (this.packet.equals(input.getPacket()) && this.jpegQuality == input.getJpegQuality()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.BitmapJpegEncoder.Input
    public int getJpegQuality() {
         return jpegQuality;
    }

    @Override // unnamed.BitmapJpegEncoder.Input
    public Packet<Bitmap> getPacket() {
         return packet;
    }

    public int hashCode() {
         // Multiplies the packet hash, mixed with 1000003, by 1000003 with int wraparound and then
         // XORs in the quality. Inputs with equal packets therefore hash differently when their
         // qualities differ.
         return (packet.hashCode() ^ 1000003) * 1000003 ^ this.jpegQuality;
    }

    public String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }
}
