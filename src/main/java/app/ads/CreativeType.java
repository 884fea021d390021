/*
 * Creative formats whose toString returns a lowercase identifier, for example NATIVE prints as
 * "native".
 */
package app.ads;

public enum CreativeType {
    HTML("html"), NATIVE("native"), JAVASCRIPT("javascript");

    public final String value;

    CreativeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
