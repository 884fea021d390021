/*
 * Exposes one shared CallbackRouter, created at class initialization, through a static final
 * field.
 */
package app.download;

import app.fee.CallbackRouter;

public abstract class CoreRegistry {
    public static final CallbackRouter coreHelper = new CallbackRouter();
}
