package listener;

/**
 * Told when the lucky-draw wheel has stopped: prizeIndex is the index, in the prize pool, of the
 * prize under the pointer, to be shown to the user.
 */
public interface RotateListener {
    void showPrizeDialog(int prizeIndex);
}
