/*
 * Exception that keeps the status code of a failed HTTP request and puts it in its message.
 */
package app.ads;

import util.StringUtils;

public final class HttpStatusException extends SdkException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(StringUtils.concat("Failed with HTTP code ", statusCode), null, null);
        this.statusCode = statusCode;
    }
}
