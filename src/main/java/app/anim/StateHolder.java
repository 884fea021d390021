package app.anim;

import java.util.List;

public final class StateHolder {

    /**
     * Final with an inline value, so generation is always 0.
     */
    public final Integer generation = 0;
    public int index = 0;
    public List items;
}
