/*
 * Stand-in for GSYVideoPlayer 6.0.3's exo2 module (com.shuyu:GSYVideoPlayer-exo2, Exo2PlayerManager), not served here
 * (nor is ExoPlayer 2.9.3). It only names the decoder given to PlayerFactory.setPlayManager; the stand-in player
 * decodes nothing.
 */
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
