/*
 * Immutable record of one push-message event: timestamp, ids, sender, message type, platform,
 * topic, text, priority, event kind, package name and extra data, each set once by the
 * constructor. DEFAULT_FLAGS is fixed at 0. The static block reads each enum's zero-numbered value
 * when the class initializes.
 */
package app.push;

public final class PushMessage {
    public static final int DEFAULT_FLAGS;
    public final long timestamp;
    public final String messageId;
    public final String senderId;
    public final MessageType2 messageType;
    public final Platform platform;
    public final String topic;
    public final String body;
    public final int priority;
    public final String title;
    public final EventType eventType;
    public final String packageName;
    public final String extra;

    static {
        DEFAULT_FLAGS = 0;
        // Touches the default enum values so their classes are loaded.
        MessageType2 defaultMessageType = MessageType2.UNKNOWN;
        Platform defaultPlatform = Platform.UNKNOWN_OS;
        EventType defaultEventType = EventType.UNKNOWN_EVENT;
    }

    /**
     * No argument is checked, so null strings or enum values are stored as given and later readers
     * must allow for them.
     */
    public PushMessage(long timestamp, String messageId, String senderId,
                        MessageType2 messageType, Platform platform, String topic,
                        String body, int priority, String title, EventType eventType,
                        String packageName, String extra) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.senderId = senderId;
        this.messageType = messageType;
        this.platform = platform;
        this.topic = topic;
        this.body = body;
        this.priority = priority;
        this.title = title;
        this.eventType = eventType;
        this.packageName = packageName;
        this.extra = extra;
    }

}
