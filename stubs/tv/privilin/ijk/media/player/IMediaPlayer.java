// Stand-in for the vendor's ijkplayer fork (tv.privilin.ijk): the player interface, reduced to the
// error listener the play views hand on.
package tv.privilin.ijk.media.player;

public interface IMediaPlayer {
    interface OnErrorListener {
        boolean onError(IMediaPlayer player, int what, int extra);
    }
}
