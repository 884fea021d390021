package model;

/** Four int values taken together (start, top, end, bottom of a padding), with the kind of use. */
public final class IntQuad {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;
    public final int kind;

    public IntQuad(Integer start, Integer top, Integer end, Integer bottom, int kind) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.kind = kind;
    }
}
