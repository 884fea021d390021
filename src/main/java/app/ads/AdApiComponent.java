package app.ads;

/**
 * The ad API's part of the SDK: its callback sender, which posts on the Android component's
 * main-thread handler.
 */
public final class AdApiComponent {
    public final AdApiCallbackSender adApiCallbackSender;

    public AdApiComponent(ImpressionSource android) {
        this.adApiCallbackSender = new AdApiCallbackSender(((AppServices) android).getGetHandler());
    }
}
