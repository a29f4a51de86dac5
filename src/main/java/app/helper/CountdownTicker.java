/*
 * Counts down on a TextView once per second, using a Handler that reposts this Runnable. start
 * records the current text and posts the first tick. Each run shows the formatted remaining
 * seconds, disables the view and schedules the next tick; when the count reaches zero, stop
 * restores the text and re-enables the view. The view comes from the textView field or, when that
 * is null, from the ViewProvider.
 */
package app.helper;

import android.os.Handler;
import android.widget.TextView;

/**
 * 倒计时
 */

public class CountdownTicker implements Runnable {
    public TextView textView;
    public String format;
    public int totalSeconds;
    public int remainingSeconds;
    public Handler handler;
    public boolean running;
    public String originalText;

    public CountdownCallback callback;
    public ViewProvider viewProvider;

    public interface ViewProvider {
        TextView getTextView();
    }

    public interface CountdownCallback {
        void onStart();

        void onTick(int seconds);

        void onFinish();
    }

    public final TextView getTextView(){
        if (textView != null) {
            return textView;
        }
        if (viewProvider != null) {
            return viewProvider.getTextView();
        }
        return null;
    }

    public CountdownTicker(TextView textView, String format) {
        this(textView, format, 60);
    }

    public CountdownTicker(TextView textView, String format, int seconds) {
        this.textView = textView;
        this.format = format;
        this.totalSeconds = seconds;
        // Bound to the Looper of the constructing thread, so the ticker must be created on the
        // thread that may update the TextView.
        handler = new Handler();
    }

    public void start() {
        // The cast assumes getText returns a String; a styled CharSequence throws
        // ClassCastException.
        originalText = (String) getTextView().getText();
        remainingSeconds = totalSeconds;
        // Pending ticks are removed first, so a restart resets the count instead of running two
        // chains of ticks.
        handler.removeCallbacks(this);
        handler.post(this);
        if (callback != null) {
            this.callback.onStart();
        }
        running = true;
    }

    public void stop() {
        getTextView().setEnabled(true);
        getTextView().setText(originalText);
        handler.removeCallbacks(this);
        if (callback != null) {
            this.callback.onFinish();
        }
        running = false;
    }

    @Override
    public void run() {
        // Example with 3 seconds: the view shows 3, 2 and 1 one second apart, and the fourth run,
        // one second after 1 is shown, calls stop.
        if (remainingSeconds > 0){
            getTextView().setEnabled(false);
            getTextView().setText(String.format(format, remainingSeconds));
            if (callback != null) {
                this.callback.onTick(remainingSeconds);
            }
            remainingSeconds--;
            handler.postDelayed(this, 1000);
        } else{
            stop();
        }
    }
}
