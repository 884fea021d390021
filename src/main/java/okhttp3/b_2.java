package okhttp3;

public interface b_2
{
    w_2 i8 = new w_2();
    s0_2 a(Response response);
}
