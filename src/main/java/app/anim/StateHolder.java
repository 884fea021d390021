package app.anim;

import java.util.List;

public final class StateHolder {

    /**
     * Final with an inline value, so id is always 0.
     */
    public final Integer id = 0;
    public int value = 0;
    public List list;
}
