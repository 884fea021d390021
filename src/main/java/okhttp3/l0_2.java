package okhttp3;

public final class l0_2 {
    public final e0_2 a;
    public final w0_2 b;

    public l0_2(e0_2 first, w0_2 second) {
        this.a = first;
        this.b = second;
    }

}
