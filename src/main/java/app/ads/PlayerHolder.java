package app.ads;

/**
 * Whatever holds an impression's current player (its renderer's holder, its native bridge's
 * session, its view wrapper).
 */
public interface PlayerHolder {
    AdPlayer getPlayer();
}
