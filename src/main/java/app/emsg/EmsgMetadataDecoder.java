package app.emsg;

import com.facebook.appevents.m_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import mediautil.ByteReader;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import decoder.MetadataInputBuffer;

public final class EmsgMetadataDecoder extends m_2 {
    @Override
    public final Metadata I(MetadataInputBuffer metadataInputBuffer, ByteBuffer byteBuffer) {
        // The reader is bounded by the buffer's limit, not its capacity, so the message data ends
        // where the written bytes end.
        ByteReader byteReader = new ByteReader(byteBuffer.array(), byteBuffer.limit());
        // Fields are read in a fixed order: scheme id, value, two longs, then every remaining byte
        // as message data. A null string throws.
        String schemeIdUri = Objects.requireNonNull(byteReader.readString());
        String value = Objects.requireNonNull(byteReader.readString());
        return new Metadata(new EventMessage(schemeIdUri, value, byteReader.readLong(), byteReader.readLong(), Arrays.copyOfRange(byteReader.data, byteReader.position, byteReader.limit)));
    }
}
