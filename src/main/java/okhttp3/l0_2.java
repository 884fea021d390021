/*
 * Pairs a Headers with a RequestBody in two final fields, each set once.
 */
package okhttp3;

public final class l0_2 {
    public final Headers a;
    public final RequestBody b;

    public l0_2(Headers first, RequestBody second) {
        this.a = first;
        this.b = second;
    }

}
