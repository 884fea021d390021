package http;

import java.lang.reflect.Type;

/** The result a REST call answers with: its type, and how a raw body becomes it. */
public interface HttpResultListener {
    Type getType();

    Object asObject(HttpBody body);
}
