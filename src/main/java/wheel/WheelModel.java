package wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * What the lucky-draw wheel shows: its prizes (DrawResultBean, one section each, clockwise from
 * the pointer), the wheel image and the wheel's type.
 */
public class WheelModel {
    public List items = new ArrayList();
    /** Drawable resource of the wheel face, 0 for none. */
    public int mainImgRes;
    public int type;

    public int sectionCount() {
        return items == null ? 0 : items.size();
    }
}
