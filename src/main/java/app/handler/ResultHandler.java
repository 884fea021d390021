package app.handler;

import java.util.ArrayList;

/** Receives the store's product details asked for before a purchase (the first one is bought). */
public interface ResultHandler {
    void onSkuDetails(ArrayList details);
}
