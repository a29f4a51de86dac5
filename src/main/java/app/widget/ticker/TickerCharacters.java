package app.widget.ticker;

public class TickerCharacters {

    /**
     * The characters a TickerView rolls through for numbers.
     */
    public static String getCharacters() {
        return "0123456789";
    }
}
