/*
 * Declares one method that turns an Interceptor.Chain into a Response.
 */
package okhttp3;

public interface i0_2 {

    Response intercept(Interceptor.Chain chain);
}
