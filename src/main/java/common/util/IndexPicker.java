package common.util;

import java.util.Random;

public class IndexPicker {

    public static final Random random = new Random();

    /**
     * A random index in [0, size).
     */
    public static int pick(int size) {
        return random.nextInt(size);
    }
}
