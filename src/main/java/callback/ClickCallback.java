package callback;

import android.view.View;

/**
 * The click listener a binding sets on its clickable views; it hands each click to the binding.
 */
public final class ClickCallback implements View.OnClickListener {

    /** The binding that receives the clicks; one that has no handler ignores them. */
    public interface Listener {
        default void onCallbackClick(View view) {
        }
    }

    private final Listener listener;

    public ClickCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(view);
    }
}
