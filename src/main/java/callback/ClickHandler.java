package callback;

import android.view.View;

/**
 * Click listener that data-binding layouts attach to a view; forwards the click to the binding.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(View view);
    }

    private final Listener listener;

    public ClickHandler(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(view);
    }
}
