/*
 * Declares a function from Response to Request; i8 returns null for every response.
 */
package okhttp3;

public interface b_2
{
    b_2 i8 = response -> null;
    Request a(Response response);
}
