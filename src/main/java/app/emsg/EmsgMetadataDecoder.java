/*
 * Decodes an event-message payload into ExoPlayer Metadata holding one EventMessage. The payload
 * is read as two null-terminated strings, then two longs, then the remaining bytes. A missing
 * string makes requireNonNull throw NullPointerException.
 */
package app.emsg;

import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public final class EmsgMetadataDecoder extends SimpleMetadataDecoder {
    @Override
    protected final Metadata decode(MetadataInputBuffer metadataInputBuffer, ByteBuffer byteBuffer) {
        ParsableByteArray byteReader = new ParsableByteArray(byteBuffer.array(), byteBuffer.limit());
        String schemeIdUri = Objects.requireNonNull(byteReader.readNullTerminatedString());
        String value = Objects.requireNonNull(byteReader.readNullTerminatedString());
        // The longs fill duration and then id. The data copy runs from the reader's position after
        // them to the limit, and is empty if nothing remains.
        return new Metadata(new EventMessage(schemeIdUri, value, byteReader.readLong(), byteReader.readLong(), Arrays.copyOfRange(byteReader.getData(), byteReader.getPosition(), byteReader.limit())));
    }
}
