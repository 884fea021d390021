package app.contract;

/**
 * A game-play view that is also told when a page of its list has arrived.
 */
public interface GameDetailView extends GamePlayView {
    void hideLoading2();
}
