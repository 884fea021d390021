package font;

/** Reads the weight (100-900) and the italic flag of one font file of a family. */
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
