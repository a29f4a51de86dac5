/*
 * Turns a play count into a short label, switching to units of w (10000) at 10000 and above.
 */
package app.helper;

/**
 * 播放量格式化
 */
public class PlayCountFormatter {

    /**
     * 格式化播放量
     */
    public static String formatPlayCount(int count) {

        if (count < 10000) {
            return count + "次播放";
        }
        if (count < 1000000) {
            // Integer division truncates: 25000 gives 2w and 999999 gives 99w. From 1000000 up,
            // the label is fixed.
            return (count / 10000) + "w次播放";
        }
        return "100w+次播放";
    }

}
