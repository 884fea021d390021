package okhttp3;

public interface i0_2 {

    Response intercept(h0_2 chain);
}
