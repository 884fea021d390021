/*
 * Declares no members, so implementing it only adds a type tag.
 */
package app.ads;

public interface Marker2 {
}
