/*
 * Game-play view type with no members beyond GamePlayView.
 */
package app.contract;

public interface PayView extends GamePlayView {

}
