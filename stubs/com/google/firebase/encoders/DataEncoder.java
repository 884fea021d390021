// Stand-in for firebase-encoders DataEncoder, which no registry here serves.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object object, Writer writer) throws IOException;

    String encode(Object object);
}
