package messaging;

import compat.WebMessagePort;

/**
 * A message a page posted to the app: either text or an array buffer, and the ports that came
 * with it.
 */
public final class WebMessage {
    public static final int TYPE_STRING = 0;
    public static final int TYPE_ARRAY_BUFFER = 1;

    public final int type;
    public final String data;
    public final byte[] arrayBuffer;
    public final WebMessagePort[] ports;

    public WebMessage(String data, WebMessagePort[] ports) {
        this.type = TYPE_STRING;
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessage(byte[] arrayBuffer, WebMessagePort[] ports) {
        if (arrayBuffer == null) {
            throw new NullPointerException("arrayBuffer cannot be null");
        }
        this.type = TYPE_ARRAY_BUFFER;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
