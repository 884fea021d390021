/*
 * Rebuilds PSI sections from a packet-by-packet payload stream of one PID. Each consume call gets
 * one packet's payload in stream order. The buffer, bytesRead, sectionLength and waitingForStart
 * carry a half-read section from one call to the next. A section can span packets, and one packet
 * can hold several sections. Each finished section goes synchronously to sectionReader.consume in
 * the reused buffer.
 */
package media.ts;

import media.util.ParsableByteArray;

/**
 * Joins the transport packets of one PID into whole PSI sections and hands each finished section
 * to the PMT reader. A packet that starts a section carries a pointer field first.
 */
public final class PesReader {
    public final PmtReader sectionReader;
    private final ParsableByteArray section = new ParsableByteArray();
    private int sectionLength;
    private int bytesRead;
    private boolean waitingForStart = true;

    public PesReader(PmtReader sectionReader) {
        this.sectionReader = sectionReader;
    }

    public void consume(ParsableByteArray data, boolean payloadUnitStart) {
        if (payloadUnitStart) {
            // The pointer field counts the bytes that still belong to the pending section before
            // the new one starts.
            int pointerField = data.readUnsignedByte();
            if (!waitingForStart && bytesRead > 0) {
                // The bytes before the pointer target complete the pending section.
                if (bytesRead < 3) {
                    int take = Math.min(pointerField, 3 - bytesRead);
                    data.readBytes(section.data, bytesRead, take);
                    bytesRead += take;
                    pointerField -= take;
                    if (bytesRead == 3) {
                        // Length is 3 header bytes plus the 12-bit section_length; bytes 0x02 0xB0
                        // 0x17 give 3 + 0x017 = 26.
                        sectionLength = 3 + (((section.data[1] & 0x0F) << 8) | (section.data[2] & 0xFF));
                        section.ensureCapacity(sectionLength);
                    }
                }
                if (bytesRead >= 3) {
                    int take = Math.min(pointerField, sectionLength - bytesRead);
                    data.readBytes(section.data, bytesRead, take);
                    bytesRead += take;
                    pointerField -= take;
                    if (bytesRead == sectionLength) {
                        section.reset(section.data, sectionLength);
                        sectionReader.consume(section);
                    }
                }
            }
            // Pointer bytes left unused, for example when no section was pending, are skipped so
            // reading starts at the new section's table_id.
            data.skipBytes(pointerField);
            waitingForStart = false;
            sectionLength = 0;
            bytesRead = 0;
        } else if (waitingForStart) {
            // Payload before the first section start cannot be tied to a header, so it is dropped.
            return;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < 3) {
                // The first three bytes give table_id and the 12-bit section_length.
                if (bytesRead == 0 && (data.data[data.position] & 0xFF) == 0xFF) {
                    // Stuffing: no more sections in this packet.
                    waitingForStart = true;
                    return;
                }
                int take = Math.min(data.bytesLeft(), 3 - bytesRead);
                // The buffer starts empty, so room for the header is made before the first copy.
                section.ensureCapacity(3);
                data.readBytes(section.data, bytesRead, take);
                bytesRead += take;
                if (bytesRead == 3) {
                    sectionLength = 3 + (((section.data[1] & 0x0F) << 8) | (section.data[2] & 0xFF));
                    section.ensureCapacity(sectionLength);
                }
            } else {
                // The copy stops at sectionLength, so bytes of a following section stay in data
                // for the next turn of the loop.
                int take = Math.min(data.bytesLeft(), sectionLength - bytesRead);
                data.readBytes(section.data, bytesRead, take);
                bytesRead += take;
                if (bytesRead == sectionLength) {
                    section.reset(section.data, sectionLength);
                    sectionReader.consume(section);
                    // Zeroing bytesRead lets the rest of the packet start a new section in the
                    // same buffer.
                    bytesRead = 0;
                }
            }
        }
    }
}
