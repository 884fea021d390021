/*
 * Exposes one shared MultiCallback2, created at class initialization, through a static final
 * field.
 */
package app.download;

import app.callback5.MultiCallback2;

public abstract class ProcessorRegistry {
    public static final MultiCallback2 processor = new MultiCallback2();
}
