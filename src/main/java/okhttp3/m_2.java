/*
 * Adds one n_2 for each string passed to a(), in order, to the raw list a.
 */
package okhttp3;

import java.util.ArrayList;

public final class m_2 {

    public final ArrayList a = new ArrayList();

    public void a(String... values) {
        for (String value : values) {
            this.a.add(new n_2(value));
        }
    }
}
