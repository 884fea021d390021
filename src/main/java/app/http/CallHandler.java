package app.http;

import java.lang.reflect.Type;

/** Turns a service method's prepared request into what the method returns (a call adapter). */
public interface CallHandler {
    Type responseType();

    Object adapt(RequestTemplate call);
}
